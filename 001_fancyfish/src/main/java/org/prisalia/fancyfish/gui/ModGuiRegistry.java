/*
 * Logs, then registers one new ModGuiHandler with FML's NetworkRegistry under
 * FancyFishMod.instance; the logger is fetched again on every call.
 */
package org.prisalia.fancyfish.gui;

import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModGuiRegistry {

    public static void registerGuiHandler() {
        logger = FancyFishMod.getLogger();
        logger.info("Registering mod gui handler...");
        NetworkRegistry.INSTANCE.registerGuiHandler(FancyFishMod.instance, new ModGuiHandler());
    }

    private static ModLogger logger;
}
