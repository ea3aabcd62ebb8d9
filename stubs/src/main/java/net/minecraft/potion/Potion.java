/*
 * Registers by id only, dropping the location, bad flag and colour.
 */
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8.9's Potion, written from the mod's callers; not the real class.
 */
public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76427_o = new Potion(13, new ResourceLocation("water_breathing"), false, 3035801);
    public static final Potion field_76439_r = new Potion(16, new ResourceLocation("night_vision"), false, 2039713);
    public static final Potion field_82731_v = new Potion(20, new ResourceLocation("wither"), true, 3484199);

    public final int field_76415_H;

    protected Potion(int potionID, ResourceLocation location, boolean badEffect, int potionColor) {
        this.field_76415_H = potionID;
        field_76425_a[potionID] = this;
    }
}
