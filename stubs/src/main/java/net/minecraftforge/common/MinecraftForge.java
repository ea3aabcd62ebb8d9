package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/**
 * Stand-in for Forge 1.8.9's MinecraftForge, written from the mod's callers; not the real class.
 */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
