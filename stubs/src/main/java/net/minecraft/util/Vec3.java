package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's Vec3, written from the mod's callers; not the real class.
 */
public class Vec3 {
    public final double field_72450_a, field_72448_b, field_72449_c; // x, y, z

    public Vec3(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public Vec3 func_178787_e(Vec3 v) {
        return new Vec3(field_72450_a + v.field_72450_a, field_72448_b + v.field_72448_b, field_72449_c + v.field_72449_c);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
