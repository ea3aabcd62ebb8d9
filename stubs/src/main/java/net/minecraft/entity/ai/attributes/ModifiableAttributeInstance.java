package net.minecraft.entity.ai.attributes;

/**
 * Stand-in for Minecraft 1.8.9's ModifiableAttributeInstance, written from the mod's callers; not the real class.
 */
public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute genericAttribute;
    private double baseValue;

    public ModifiableAttributeInstance(BaseAttributeMap attributeMap, IAttribute genericAttribute) {
        this.genericAttribute = genericAttribute;
        this.baseValue = genericAttribute.func_111110_b();
    }

    @Override
    public IAttribute func_111123_a() {
        return genericAttribute;
    }

    @Override
    public double func_111125_b() {
        return baseValue;
    }

    @Override
    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    /** No modifiers in the stand-in: the base value clamped to the attribute's range. */
    @Override
    public double func_111126_e() {
        return genericAttribute.func_111109_a(baseValue);
    }
}
