/*
 * Lays out the teleport screen as one fish scale slot for tile entity index 0, then the player's
 * main rows and hotbar. Container slot 0 is the scale, 1 to 27 are the main rows and 28 to 36 the
 * hotbar.
 */
package org.prisalia.fancyfish.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.tileentity.ModInventoryTileEntity;

public class TeleportContainer extends ModContainer {

	public TeleportContainer(IInventory playerInventory, ModInventoryTileEntity modInventoryTileEntity) {
		super(playerInventory, modInventoryTileEntity);

		int slotIndex = 0;
		int slotX = 0;
		int slotY = 0;

		// Teleport slots
		slotX = 80;
		slotY = 37;
		func_75146_a(new FishScaleSlot(this.modInventoryTileEntity, slotIndex++, slotX, slotY));

		// player upper 3 inventory rows
		slotY = 90;
		// Only one tile slot was added, so the index is set to 9 to start at the player's first
		// main-row slot instead of continuing from 1.
		slotIndex = 9;
		for (int r = 0; r < 3; ++r) {
			slotX = 8;
			for (int c = 0; c < 9; ++c) {
				func_75146_a(new Slot(playerInventory, slotIndex++, slotX, slotY));
				slotX += 18;
			}
			slotY += 18;
		}

		// player lower inventory row
		slotY = 148;
		slotX = 8;
		slotIndex = 0;
		for (int c = 0; c < 9; ++c) {
			func_75146_a(new Slot(playerInventory, slotIndex++, slotX, slotY));
			slotX += 18;
		}
	}

	/**
	 * Returning null makes shift-click do nothing for every slot.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return null;
	}
}
