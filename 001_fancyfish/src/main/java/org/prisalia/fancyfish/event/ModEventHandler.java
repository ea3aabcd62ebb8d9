/*
 * Base for the mod's event handlers. Constructing a subclass stores its id, fetches the shared
 * static logger on first use, and registers the instance with both the FML bus and Forge's
 * EVENT_BUS, so each construction adds a live listener.
 */
package org.prisalia.fancyfish.event;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public abstract class ModEventHandler {

    private String id;
    protected static ModLogger logger;

    public ModEventHandler(String id) {
        this.id = id;

        // One logger is shared by all subclasses and fetched by whichever handler is built first.
        if (logger == null) {
            logger = FancyFishMod.getLogger();
        }
        logger.info("Registering event handler " + id + " with FML and Forge...");
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }
}
