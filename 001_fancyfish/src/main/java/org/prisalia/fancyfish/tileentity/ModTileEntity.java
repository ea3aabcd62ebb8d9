package org.prisalia.fancyfish.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

/**
 * Base of the mod's tile entities. Being ITickable makes the world call func_73660_a every tick;
 * subclasses do their work there and then call super.
 */
public abstract class ModTileEntity extends TileEntity implements ITickable {

	@Override
	public void func_73660_a(
	) {
	}
}
