package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge 1.8.9's FMLPostInitializationEvent, written from the mod's callers; not the real class.
 */
public class FMLPostInitializationEvent extends FMLStateEvent {
}
