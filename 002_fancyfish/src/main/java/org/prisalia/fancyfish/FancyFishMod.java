/*
 * Registers the mod with Forge and passes each of the three lifecycle events to a proxy chosen for
 * the running side. Pre-initialization loads the configuration file first, then builds the shared
 * logger at a level set by the debug option, and only then calls the proxy, so getLogger returns
 * null before that point.
 */
package org.prisalia.fancyfish;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Level;
import org.prisalia.fancyfish.configuration.ModConfiguration;
import org.prisalia.fancyfish.logger.ModLogger;
import org.prisalia.fancyfish.proxy.BaseProxy;

@Mod(modid = FancyFishMod.MOD_ID, name = FancyFishMod.MOD_NAME, version = FancyFishMod.MOD_VERSION, guiFactory = FancyFishMod.GUI_FACTORY, acceptedMinecraftVersions = "[1.8.9]")
public class FancyFishMod {
    public static final String MOD_ID = "FancyFish";
    public static final String MOD_NAME = "Fancy Fish";
    public static final String MOD_VERSION = "1.0";
    public static final String GUI_FACTORY = "org.prisalia.fancyfish.configuration.ModGuiFactory";

    /**
     * Forge fills this field with the instance it creates for this mod ID.
     */
    @Mod.Instance(MOD_ID)
    public static FancyFishMod instance;

    /**
     * Forge fills this field with the client or server proxy class named here, depending on the
     * side the game is running on.
     */
    @SidedProxy(clientSide = "org.prisalia.fancyfish.proxy.ClientProxy", serverSide = "org.prisalia.fancyfish.proxy.ServerProxy")
    public static BaseProxy proxy;

    private static ModLogger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModConfiguration.load(event.getSuggestedConfigurationFile());
        // When debug logging is enabled, the threshold drops to DEBUG so that debug messages pass;
        // otherwise it stays at INFO.
        Level threshold = ModConfiguration.getDebugLogging() ? Level.DEBUG : Level.INFO;
        logger = new ModLogger(threshold);

        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    /**
     * Returns null until preInit has built the logger.
     */
    public static ModLogger getLogger() {
        return logger;
    }
}
