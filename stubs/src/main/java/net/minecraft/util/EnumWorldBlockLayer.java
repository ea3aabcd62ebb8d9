package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's EnumWorldBlockLayer, written from the mod's callers; not the real class.
 */
public enum EnumWorldBlockLayer {
    SOLID,
    CUTOUT_MIPPED,
    CUTOUT,
    TRANSLUCENT
}
