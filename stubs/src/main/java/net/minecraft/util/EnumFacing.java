package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's EnumFacing, written from the mod's callers; not the real class.
 */
public enum EnumFacing {
    DOWN(0, 1, -1, 0, -1, 0),
    UP(1, 0, -1, 0, 1, 0),
    NORTH(2, 3, 2, 0, 0, -1),
    SOUTH(3, 2, 0, 0, 0, 1),
    WEST(4, 5, 1, -1, 0, 0),
    EAST(5, 4, 3, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = new EnumFacing[6];  // VALUES, by index
    public static final EnumFacing[] field_176754_o = new EnumFacing[4]; // HORIZONTALS, by horizontal index

    private final int index, opposite, horizontalIndex, dx, dy, dz;

    EnumFacing(int index, int opposite, int horizontalIndex, int dx, int dy, int dz) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int func_176745_a() { return index; }
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
    public int func_82601_c() { return dx; }
    public int func_96559_d() { return dy; }
    public int func_82599_e() { return dz; }
    /**
     * A new Vec3i is built on every call, whereas the game's EnumFacing returns one vector stored
     * per facing.
     */
    public Vec3i func_176730_m() { return new Vec3i(dx, dy, dz); }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }

    static {
        for (EnumFacing f : values()) {
            field_82609_l[f.index] = f;
            if (f.horizontalIndex >= 0) field_176754_o[f.horizontalIndex] = f;
        }
    }
}
