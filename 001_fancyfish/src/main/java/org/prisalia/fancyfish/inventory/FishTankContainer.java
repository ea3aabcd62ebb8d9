/*
 * Lays out the fish tank screen as a 3 by 3 grid of tank slots, then the player's three main
 * inventory rows, then the hotbar. Container slots 0 to 8 are the tank, 9 to 35 the main rows and
 * 36 to 44 the hotbar.
 */
package org.prisalia.fancyfish.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.tileentity.ModInventoryTileEntity;

public class FishTankContainer extends ModContainer {

	public FishTankContainer(IInventory playerInventory, ModInventoryTileEntity modInventoryTileEntity) {
		super(playerInventory, modInventoryTileEntity);

		int slotIndex = 0;
		int slotX = 0;
		int slotY = 20;

		// Fish tank
		for (int r = 0; r < 3; ++r) {
			slotX = 62;
			for (int c = 0; c < 3; ++c) {
				func_75146_a(new FishSlot(this.modInventoryTileEntity, slotIndex++, slotX, slotY));
				slotX += 18;
			}
			slotY += 18;
		}

		// player upper 3 inventory rows
		slotY = 90;
		// slotIndex is 9 after the tank grid, which lines up with the player's main rows starting
		// at inventory index 9.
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
		// The hotbar is player inventory 0 to 8, so the index starts again.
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
