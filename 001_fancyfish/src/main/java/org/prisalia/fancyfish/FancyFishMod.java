/*
 * Acts as the mod's entry point, with its three lifecycle handlers run by Forge in pre-init, init,
 * post-init order. preInit loads the configuration from the suggested file and builds the shared
 * ModLogger before handing off to the side-specific proxy, while init and postInit only forward to
 * that proxy. getLogger returns null until preInit has run, so classes such as ModAchievements
 * must ask for it only afterwards.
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

@Mod(modid = FancyFishMod.MOD_ID, name = FancyFishMod.MOD_NAME, version = FancyFishMod.MOD_VERSION, guiFactory = FancyFishMod.GUI_FACTORY, acceptedMinecraftVersions = "[1.8,1.8.9]")
public class FancyFishMod {
    public static final String MOD_ID = "FancyFish";
    public static final String MOD_NAME = "Fancy Fish";
    public static final String MOD_VERSION = "1.0";
    public static final String GUI_FACTORY = "org.prisalia.fancyfish.configuration.ModGuiFactory";

    @Mod.Instance(MOD_ID)
    public static FancyFishMod instance;

    @SidedProxy(clientSide = "org.prisalia.fancyfish.proxy.ClientProxy", serverSide = "org.prisalia.fancyfish.proxy.ServerProxy")
    public static BaseProxy proxy;

    private static ModLogger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        ModConfiguration.load(e.getSuggestedConfigurationFile());
        // Turning on debug logging in the configuration lowers the logger threshold from INFO to
        // DEBUG.
        Level threshold = ModConfiguration.getDebugLogging()? Level.DEBUG : Level.INFO;
        logger = new ModLogger(threshold);
        // The logger is built before this call, so proxy pre-init code can already log through
        // getLogger.
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit(e);
    }

    public static ModLogger getLogger() {
        return logger;
    }
}
