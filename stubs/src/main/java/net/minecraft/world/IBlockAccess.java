package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

/**
 * Stand-in for Minecraft 1.8.9's IBlockAccess, written from the mod's callers; not the real class.
 */
public interface IBlockAccess {
    TileEntity func_175625_s(BlockPos pos); // getTileEntity

    IBlockState func_180495_p(BlockPos pos); // getBlockState
}
