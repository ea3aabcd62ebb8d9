/*
 * Holds an item, count, damage and optional tag, and saves and loads them as NBT, with the game's
 * rules for equality and stacking.
 */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for Minecraft 1.8.9's ItemStack, written from the mod's callers; not the real class.
 */
public final class ItemStack {
    public int field_77994_a;
    private Item field_151002_e;
    private NBTTagCompound field_77990_d;
    private int field_77991_e;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        field_151002_e = item;
        field_77994_a = amount;
        field_77991_e = Math.max(meta, 0);
    }

    private ItemStack() {
    }

    /** loadItemStackFromNBT: null when the id names no registered item. */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        ItemStack stack = new ItemStack();
        // Only a string id is looked up here, unlike the game, which also reads a numeric id
        // stored under "id".
        stack.field_151002_e = Item.func_111206_d(nbt.func_74779_i("id"));
        stack.field_77994_a = nbt.func_74771_c("Count");
        stack.field_77991_e = Math.max(nbt.func_74765_d("Damage"), 0);
        if (nbt.func_150297_b("tag", 10)) stack.field_77990_d = nbt.func_74775_l("tag");
        return stack.field_151002_e != null ? stack : null;
    }

    /** writeToNBT: the item by registry name. */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        String name = Item.getRegisteredName(field_151002_e);
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name);
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
        return nbt;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public void func_150996_a(Item item) {
        field_151002_e = item;
    }

    public int func_77952_i() {
        return field_77991_e;
    }

    public int func_77976_d() {
        return field_151002_e.func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || field_77991_e == 0);
    }

    public boolean func_77984_f() {
        // The game also treats a stack whose tag sets Unbreakable to true as not damageable, but
        // this stub ignores that tag.
        return field_151002_e != null && field_151002_e.func_77612_l() > 0;
    }

    public int func_77958_k() {
        return field_151002_e.func_77612_l();
    }

    /** damageItem: not for players in creative mode; past the max damage the stack loses one item. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        // The whole amount is added here, unlike the game, where Unbreaking can cancel damage
        // points; a breaking stack also shows no break effect.
        field_77991_e += amount;
        if (field_77991_e > func_77958_k()) {
            field_77994_a = Math.max(field_77994_a - 1, 0);
            field_77991_e = 0;
        }
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        field_77990_d = nbt;
    }

    public String func_77977_a() {
        return field_151002_e.func_77667_c(this);
    }

    /** setStackDisplayName: tag.display.Name. */
    public ItemStack func_151001_c(String name) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("display", 10)) field_77990_d.func_74782_a("display", new NBTTagCompound());
        field_77990_d.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public boolean func_82837_s() {
        return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
    }

    /** getDisplayName: the custom name, else the translation key (no translations are loaded here). */
    public String func_82833_r() {
        return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name")
                : (func_77977_a() + ".name").trim();
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = new ItemStack(field_151002_e, amount, field_77991_e);
        if (field_77990_d != null) split.field_77990_d = field_77990_d.func_74737_b();
        field_77994_a -= amount;
        return split;
    }

    /** isItemEqual: same item and damage. */
    public boolean func_77969_a(ItemStack other) {
        return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    /** areItemStacksEqual: item, damage, size and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && func_77970_a(a, b);
    }

    public String toString() {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e;
    }
}
