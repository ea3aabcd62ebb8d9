package net.minecraft.entity.ai.attributes;

/**
 * Stand-in for Minecraft 1.8.9's IAttributeInstance, written from the mod's callers; not the real class.
 */
public interface IAttributeInstance {
    IAttribute func_111123_a();

    double func_111125_b();

    void func_111128_a(double baseValue);

    double func_111126_e();
}
