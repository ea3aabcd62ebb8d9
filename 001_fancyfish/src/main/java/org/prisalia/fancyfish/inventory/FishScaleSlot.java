package org.prisalia.fancyfish.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.FishScaleItem;

/**
 * Teleport slot that accepts only fish scale items; the scale's colour picks the destination.
 */
public class FishScaleSlot extends Slot {
	public FishScaleSlot(IInventory inventory, int index, int xPosition, int yPosition) {
		super(inventory, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack itemStack) {
		return itemStack.func_77973_b() instanceof FishScaleItem;
	}
}
