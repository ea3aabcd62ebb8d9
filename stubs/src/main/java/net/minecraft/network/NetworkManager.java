package net.minecraft.network;

/**
 * Stand-in for Minecraft 1.8.9's NetworkManager, written from the mod's callers; not the real class.
 */
public class NetworkManager {
}
