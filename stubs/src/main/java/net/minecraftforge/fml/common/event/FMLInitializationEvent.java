package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge 1.8.9's FMLInitializationEvent, written from the mod's callers; not the real class.
 */
public class FMLInitializationEvent extends FMLStateEvent {
}
