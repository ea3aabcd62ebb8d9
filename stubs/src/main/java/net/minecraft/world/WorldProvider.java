package net.minecraft.world;

/**
 * Stand-in for Minecraft 1.8.9's WorldProvider, written from the mod's callers; not the real class.
 */
public class WorldProvider {
    protected int field_76574_g; // dimensionId, 0 is the overworld

    public int func_177502_q() {
        return field_76574_g;
    }

    // Forge
    public void setDimension(int dim) {
        field_76574_g = dim;
    }
}
