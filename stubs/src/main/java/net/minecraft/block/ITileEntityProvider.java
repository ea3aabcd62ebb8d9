package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's ITileEntityProvider, written from the mod's callers; not the real class.
 */
public interface ITileEntityProvider {
    TileEntity func_149915_a(World worldIn, int meta); // createNewTileEntity
}
