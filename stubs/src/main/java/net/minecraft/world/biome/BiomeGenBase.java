package net.minecraft.world.biome;

/**
 * Stand-in for Minecraft 1.8.9's BiomeGenBase, written from the mod's callers; not the real class.
 */
public class BiomeGenBase {
    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
    public static final BiomeGenBase field_76781_i = new BiomeGenBase(7, "River");
    public static final BiomeGenBase field_76787_r = new BiomeGenBase(16, "Beach");
    public static final BiomeGenBase field_150575_M = new BiomeGenBase(24, "Deep Ocean");

    public final int field_76756_M;    // biomeID
    public final String field_76791_y; // biomeName

    public BiomeGenBase(int id, String name) {
        field_76756_M = id;
        field_76791_y = name;
    }
}
