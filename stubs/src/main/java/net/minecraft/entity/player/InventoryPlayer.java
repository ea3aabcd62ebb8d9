/*
 * Keeps 36 main and 4 armour stacks under one slot index space, with main slots at 0 to 35 and
 * armour at 36 to 39, plus the stack held on the cursor.
 */
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in for Minecraft 1.8.9's InventoryPlayer, written from the mod's callers; not the real class.
 */
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g; // held on the cursor
    public boolean field_70459_e; // inventoryChanged

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    private int slotOf(Item item) {
        for (int i = 0; i < field_70462_a.length; ++i)
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
        return -1;
    }

    /** consumeInventoryItem: one item from the first main slot holding it. */
    public boolean func_146026_a(Item item) {
        int i = slotOf(item);
        if (i < 0) return false;
        if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
        return true;
    }

    public boolean func_146028_b(Item item) {
        return slotOf(item) >= 0;
    }

    /**
     * addItemStackToInventory: fills matching stacks first, then empty main slots; the stack's size is what
     * did not fit. In creative mode a stack that fits nowhere is used up anyway.
     */
    public boolean func_70441_a(ItemStack stack) {
        // Unlike the game, a damaged stack is not first copied whole into an empty slot. In
        // creative mode only a stack of which nothing fit is used up, while the game also discards
        // what is left after a partial fit.
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) return false;
        int before = stack.field_77994_a;
        int limit = Math.min(stack.func_77976_d(), func_70297_j_());
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; ++pass) {
            for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; ++i) {
                ItemStack slot = field_70462_a[i];
                if (pass == 0 && slot != null && stack.func_77985_e() && slot.func_77969_a(stack)
                        && ItemStack.func_77970_a(slot, stack) && slot.field_77994_a < limit) {
                    int n = Math.min(stack.field_77994_a, limit - slot.field_77994_a);
                    slot.field_77994_a += n;
                    stack.field_77994_a -= n;
                } else if (pass == 1 && slot == null) {
                    field_70462_a[i] = stack.func_77979_a(Math.min(stack.field_77994_a, limit));
                }
            }
        }
        if (stack.field_77994_a == before && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
            stack.field_77994_a = 0;
            return true;
        }
        return stack.field_77994_a < before;
    }

    /** decrementAnimations, each player tick: Forge's onArmorTick for each worn piece (no mod item has onUpdate). */
    public void func_70429_k() {
        for (int i = 0; i < field_70460_b.length; ++i) {
            if (field_70460_b[i] != null) field_70460_b[i].func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, field_70460_b[i]);
        }
    }

    public ItemStack func_70445_o() {
        return field_70457_g;
    }

    public void func_70437_b(ItemStack stack) {
        field_70457_g = stack;
    }

    private ItemStack[] part(int index) {
        return index < field_70462_a.length ? field_70462_a : field_70460_b;
    }

    private int at(int index) {
        return index < field_70462_a.length ? index : index - field_70462_a.length;
    }

    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    public ItemStack func_70301_a(int index) {
        return part(index)[at(index)];
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack[] part = part(index);
        int i = at(index);
        if (part[i] == null) return null;
        if (part[i].field_77994_a <= count) {
            ItemStack stack = part[i];
            part[i] = null;
            return stack;
        }
        ItemStack split = part[i].func_77979_a(count);
        if (part[i].field_77994_a == 0) part[i] = null;
        return split;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        part(index)[at(index)] = null;
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        part(index)[at(index)] = stack;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
        field_70459_e = true;
    }

    public boolean func_70300_a(EntityPlayer player) {
        // Unlike the game, a dead owner does not make this inventory unusable; only the squared
        // distance limit of 64 is checked.
        return player.func_70068_e(field_70458_d) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        Arrays.fill(field_70462_a, null);
        Arrays.fill(field_70460_b, null);
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation(func_70005_c_(), new Object[0]);
    }
}
