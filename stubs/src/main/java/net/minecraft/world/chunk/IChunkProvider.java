package net.minecraft.world.chunk;

/**
 * Stand-in for Minecraft 1.8.9's IChunkProvider, written from the mod's callers; not the real class.
 * The mod only passes it on to its world generators.
 */
public interface IChunkProvider {
}
