/*
 * Holds one captured or live fish in a fish tank. When a live fish is taken out, it turns back
 * into a captured fish by using up an empty fish bowl from the player's inventory. If no bowl is
 * found, the fish is put back and the player is told a bowl is needed.
 */
package org.prisalia.fancyfish.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.LiveFishItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishSlot extends Slot {
	public FishSlot(IInventory inventory, int index, int xPosition, int yPosition) {
		super(inventory, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack itemStack) {

		// Refuses every item while the slot is occupied; together with the stack limit of 1, a
		// tank slot never holds more than one fish.
		if (func_75216_d()) {
			return false;
		}

		Item item = itemStack.func_77973_b();

		return (item instanceof CapturedFishItem) || (item instanceof LiveFishItem);
	}

	@Override
	public int func_75219_a() {
		return 1;
	}

	@Override
	public void func_82870_a(EntityPlayer playerIn, ItemStack itemStack) {

		// Release fish from fish tank if an empty fish bowl is in the player's inventory. A
		// captured fish not yet made live by the tank's tick is still in its bowl, so none is used.
		boolean matchedBowl = itemStack.func_77973_b() instanceof CapturedFishItem;
		// A count of zero skips the bowl search for captured fish; otherwise each player inventory
		// slot is checked, and the first fish bowl found is used.
		int playerSlotCount = matchedBowl ? 0 : playerIn.field_71071_by.func_70302_i_();
		for (int playerSlotIndex = 0; playerSlotIndex < playerSlotCount; ++playerSlotIndex) {
			ItemStack playerItemStack = playerIn.field_71071_by.func_70301_a(playerSlotIndex);
			if (playerItemStack != null) {
				Item playerItem = playerItemStack.func_77973_b();
				if (playerItem == ModItemRegistry.FishBowl) {
					// The cast takes any stack that is not captured to be live, matching the
					// slot's acceptance test.
					LiveFishItem liveFishItem = (LiveFishItem) itemStack.func_77973_b();
					itemStack.func_150996_a(ModItemRegistry.getCapturedFromLive(liveFishItem));
					// Clearing the whole slot uses up exactly one bowl, because fish bowls stack
					// to 1.
					playerIn.field_71071_by.func_70299_a(playerSlotIndex, null);
					playerIn.field_71071_by.func_70296_d();
					matchedBowl = true;
					break;
				}
			}
		}

		// With no bowl, the fish goes back into the slot and the stack on the player's cursor is
		// cleared, undoing the pickup; the message is sent only on the server.
		if (!matchedBowl) {
			func_75215_d(itemStack);
			playerIn.field_71071_by.func_70437_b(null);
			if (!playerIn.field_70170_p.field_72995_K) {
				playerIn.func_145747_a(new ChatComponentTranslation("tile.FishTank.message.needEmptyBowl"));
			}
		}

		super.func_82870_a(playerIn, itemStack);
	}
}
