/*
 * Base container that keeps the player inventory and the tile entity for subclasses, which add
 * their slots after calling this constructor; the screen stays open only while the tile entity
 * accepts the player.
 */
package org.prisalia.fancyfish.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

import org.prisalia.fancyfish.tileentity.ModInventoryTileEntity;

public class ModContainer extends Container {

	protected IInventory playerInventory;
	protected ModInventoryTileEntity modInventoryTileEntity;

	public ModContainer(IInventory playerInventory, ModInventoryTileEntity modInventoryTileEntity) {
		this.playerInventory = playerInventory;
		this.modInventoryTileEntity = modInventoryTileEntity;
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return modInventoryTileEntity.func_70300_a(playerIn);
	}
}
