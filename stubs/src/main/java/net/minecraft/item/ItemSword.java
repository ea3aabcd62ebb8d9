package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft 1.8.9's ItemSword, written from the mod's callers; not the real class.
 */
public class ItemSword extends Item {
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material) {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    /** hitEntity: the sword takes 1 damage. */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }
}
