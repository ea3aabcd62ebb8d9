package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's MathHelper, written from the mod's callers; not the real class.
 */
public class MathHelper {
    public static float func_76126_a(float radians) {
        return (float) Math.sin(radians);
    }

    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }
}
