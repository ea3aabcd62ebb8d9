package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Stand-in for Minecraft 1.8.9's ItemBlock, written from the mod's callers; not the real class.
 */
public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    /** The block's unlocalized name ("tile.…"). */
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    /** getCreativeTab: the block's tab. */
    public CreativeTabs func_77640_w() {
        return field_150939_a.func_149708_J();
    }
}
