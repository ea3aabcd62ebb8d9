package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's EnumParticleTypes, written from the mod's callers; not the real class.
 */
public enum EnumParticleTypes {
    WATER_BUBBLE,
    HEART
}
