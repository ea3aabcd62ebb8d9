/*
 * Creates the three event handlers, each of which registers itself as it is built, and keeps them
 * in a static list.
 */
package org.prisalia.fancyfish.event;

import java.util.ArrayList;
import java.util.List;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModEventRegistry {

    public static void registerEventHandlers() {
        logger = FancyFishMod.getLogger();
        logger.info("Registering event handlers...");

        // Calling this twice would register a second set of listeners, so every event would be
        // handled twice.
        modEventHandlers.add(new FishTankEventHandler());
        modEventHandlers.add(new FishEntityEventHandler());
        modEventHandlers.add(new ConfigurationEventHandler());
    }

    private static List<ModEventHandler> modEventHandlers = new ArrayList<ModEventHandler>();

    private static ModLogger logger;
}
