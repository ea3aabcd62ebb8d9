package net.minecraft.entity;

/**
 * Stand-in for Minecraft 1.8.9's EnumCreatureType, written from the mod's callers; not the real class.
 */
public enum EnumCreatureType {
    MONSTER,
    CREATURE,
    AMBIENT,
    WATER_CREATURE;
}
