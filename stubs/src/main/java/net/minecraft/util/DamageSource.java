package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's DamageSource, written from the mod's callers; not the real class.
 */
public class DamageSource {
    public static DamageSource field_76369_e = new DamageSource("drown");

    public String field_76373_n;

    protected DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public String func_76355_l() {
        return field_76373_n;
    }
}
