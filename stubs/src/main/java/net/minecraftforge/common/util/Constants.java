package net.minecraftforge.common.util;

/**
 * Stand-in for Forge 1.8.9's Constants, written from the mod's callers; not the real class.
 * Holds the NBT tag type ids that the game's NBT classes use.
 */
public class Constants {

    public static class NBT {
        public static final int TAG_STRING = 8;
        public static final int TAG_COMPOUND = 10;
    }
}
