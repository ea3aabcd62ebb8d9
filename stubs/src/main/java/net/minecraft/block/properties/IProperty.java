package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Stand-in for Minecraft 1.8.9's IProperty, written from the mod's callers; not the real class.
 */
public interface IProperty<T extends Comparable<T>> {
    String func_177701_a(); // getName

    Collection<T> func_177700_c(); // getAllowedValues

    Class<T> func_177699_b(); // getValueClass
}
