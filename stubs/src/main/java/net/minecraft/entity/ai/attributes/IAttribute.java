package net.minecraft.entity.ai.attributes;

/**
 * Stand-in for Minecraft 1.8.9's IAttribute, written from the mod's callers; not the real class.
 */
public interface IAttribute {
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();
}
