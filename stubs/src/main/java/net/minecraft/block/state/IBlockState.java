package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * Stand-in for Minecraft 1.8.9's IBlockState, written from the mod's callers; not the real class.
 */
public interface IBlockState {
    Collection<IProperty> func_177227_a(); // getPropertyNames

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property); // getValue

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value); // withProperty

    Block func_177230_c(); // getBlock
}
