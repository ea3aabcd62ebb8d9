/*
 * Loads one mod without the game. It checks the class for @Mod, records the side and active mod
 * id, and builds a Minecraft object on the client. It then creates the mod and fills its
 * @Mod.Instance and @SidedProxy fields. Next it passes pre-init, init and post-init events, in
 * that order, to public @Mod.EventHandler methods taking exactly that event type. On the client it
 * finally creates and initialises any guiFactory.
 */
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for FML's loading of one mod, not part of Minecraft or Forge: reads @Mod, fills the
 * @Mod.Instance and @SidedProxy fields, and calls the @Mod.EventHandler methods in FML's order.
 * Usage: Launcher client|server MOD_CLASS DIRECTORY (the config file goes to DIRECTORY/config).
 */
public final class Launcher {

    /** The loaded mod's guiFactory on the client, initialised; null on the server. */
    public static IModGuiFactory guiFactory;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: Launcher client|server MOD_CLASS DIRECTORY");
            System.exit(2);
        }
        load(Side.valueOf(args[0].toUpperCase()), Class.forName(args[1]), new File(args[2]));
    }

    public static Object load(Side side, Class<?> modClass, File directory) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
        }
        FMLCommonHandler.instance().setSide(side);
        GameRegistry.setActiveModId(mod.modid());
        if (side == Side.CLIENT) {
            new Minecraft();
        }
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(Modifier.isStatic(field.getModifiers()) ? null : instance, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(Modifier.isStatic(field.getModifiers()) ? null : instance, Class.forName(proxyClass).newInstance());
            }
        }
        File configFile = new File(new File(directory, "config"), mod.modid() + ".cfg");
        callHandlers(instance, new FMLPreInitializationEvent(configFile, side));
        callHandlers(instance, new FMLInitializationEvent());
        callHandlers(instance, new FMLPostInitializationEvent());
        if (side == Side.CLIENT && !mod.guiFactory().isEmpty()) {
            guiFactory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
            guiFactory.initialize(Minecraft.func_71410_x());
        }
        return instance;
    }

    private static void callHandlers(Object instance, Object event) throws Exception {
        for (Method method : instance.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && parameters.length == 1
                    && parameters[0] == event.getClass()) {
                method.invoke(instance, event);
            }
        }
    }
}
