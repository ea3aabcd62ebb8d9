package org.prisalia.fancyfish.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

/**
 * Base of the mod's tile entities. Being ITickable makes the world call func_73660_a every tick;
 * subclasses do their work there and then call super.
 */
public abstract class ModTileEntity extends TileEntity implements ITickable {

	@Override
	public void func_73660_a(
	) {
	}

	/**
	 * Forge replaces a mod's tile entity on any state change. A tank being filled or drained must
	 * keep its fish and name, so only a change of block replaces the tile entity.
	 */
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
