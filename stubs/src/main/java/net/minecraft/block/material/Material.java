package net.minecraft.block.material;

/**
 * Stand-in for Minecraft 1.8.9's Material, written from the mod's callers; not the real class.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, false, true);  // air
    public static final Material field_151577_b = new Material(false, true, false);  // grass
    public static final Material field_151578_c = new Material(false, true, false);  // ground
    public static final Material field_151575_d = new Material(false, true, false);  // wood
    public static final Material field_151576_e = new Material(false, true, false);  // rock
    public static final Material field_151586_h = new Material(true, false, true);   // water
    public static final Material field_151585_k = new Material(false, false, false); // plants
    public static final Material field_151595_p = new Material(false, true, false);  // sand
    public static final Material field_151594_q = new Material(false, false, false); // circuits
    public static final Material field_151592_s = new Material(false, true, false);  // glass
    public static final Material field_151588_w = new Material(false, true, false);  // ice
    public static final Material field_151571_B = new Material(false, true, false);  // clay

    private final boolean liquid, solid, replaceable;

    /**
     * Unlike the game's public Material(MapColor) constructor, this one is private and takes fixed
     * flags, so no other code can make a material.
     */
    private Material(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() { return liquid; }      // isLiquid
    public boolean func_76220_a() { return solid; }       // isSolid
    public boolean func_76222_j() { return replaceable; } // isReplaceable
}
