/*
 * Holds a window's slots in the order they are added, numbering each by its position, and moves
 * stacks between a slot and the player's cursor on a plain click.
 */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8.9's Container, written from the mod's callers; not the real class.
 */
public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot (shift-click). */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : null;
    }

    /**
     * slotClick, plain pickup/put only (mode 0; button 0 whole stack, 1 half or one) with the stack held on
     * the cursor, as the game does it; other modes do nothing here. Returns a copy of the slot's stack before.
     */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        // Unlike the game, a click outside the window (slot id -999) returns here without throwing
        // the held stack. No slot is asked whether its stack may be taken before a pickup or swap.
        if (mode != 0 || slotId < 0 || (button != 0 && button != 1)) return null;
        InventoryPlayer inventory = player.field_71071_by;
        Slot slot = field_75151_b.get(slotId);
        ItemStack slotStack = slot.func_75211_c();
        ItemStack held = inventory.func_70445_o();
        ItemStack result = slotStack == null ? null : slotStack.func_77946_l();
        if (slotStack == null) {
            if (held != null && slot.func_75214_a(held)) {
                int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_178170_b(held));
                slot.func_75215_d(held.func_77979_a(n));
                if (held.field_77994_a == 0) inventory.func_70437_b(null);
            }
            return result;
        }
        if (held == null) {
            ItemStack taken = slot.func_75209_a(button == 0 ? slotStack.field_77994_a : (slotStack.field_77994_a + 1) / 2);
            inventory.func_70437_b(taken);
            if (slotStack.field_77994_a == 0) slot.func_75215_d(null);
            slot.func_82870_a(player, inventory.func_70445_o());
        } else if (slot.func_75214_a(held)) {
            if (slotStack.func_77969_a(held) && ItemStack.func_77970_a(slotStack, held)) {
                int n = Math.min(button == 0 ? held.field_77994_a : 1, Math.min(slot.func_178170_b(held),
                        held.func_77976_d()) - slotStack.field_77994_a);
                if (n > 0) {
                    held.func_77979_a(n);
                    slotStack.field_77994_a += n;
                    if (held.field_77994_a == 0) inventory.func_70437_b(null);
                }
            } else if (held.field_77994_a <= slot.func_178170_b(held)) {
                slot.func_75215_d(held);
                inventory.func_70437_b(slotStack);
            }
        }
        slot.func_75218_e();
        return result;
    }
}
