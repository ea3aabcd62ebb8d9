package net.minecraftforge.fml.common.network.simpleimpl;

/**
 * Stand-in for Forge 1.8.9's SimpleNetworkWrapper, written from the mod's callers; not the real class.
 */
public class SimpleNetworkWrapper {
}
