package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8.9's ModelResourceLocation, written from the mod's callers; not the real class.
 */
public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    /** "FancyFish:Kelp" + "inventory" gives "fancyfish:Kelp#inventory" (domain and variant lower-cased). */
    public ModelResourceLocation(String resourceName, String variant) {
        super(resourceName);
        this.variant = variant == null || variant.isEmpty() ? "normal" : variant.toLowerCase();
    }

    /** getVariant. */
    public String func_177518_c() {
        return variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelResourceLocation && super.equals(other)
                && variant.equals(((ModelResourceLocation) other).variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + '#' + variant;
    }
}
