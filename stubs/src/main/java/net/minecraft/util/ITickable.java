package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's ITickable, written from the mod's callers; not the real class.
 */
public interface ITickable {
    void func_73660_a();
}
