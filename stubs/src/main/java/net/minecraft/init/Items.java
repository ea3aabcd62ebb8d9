/*
 * Registers the vanilla items and item blocks the mod names under their registry names, so the
 * name and block lookups in Item can find them.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSword;

/**
 * Stand-in for Minecraft 1.8.9's Items, written from the mod's callers; not the real class.
 */
public class Items {
    // Plain items under their vanilla registry and unlocalized names; the ones the mod names,
    // plus the icons of the creative search tab (compass) and the vanilla achievements (book, wooden sword).
    public static final Item field_151034_e = item("apple", new Item().func_77655_b("apple"));
    /**
     * Unlike the game, these are plain items with no creative tab and none of their type's
     * behaviour: the apples and carrots are not food, the seeds plant nothing and the buckets
     * neither fill nor empty.
     */
    public static final Item field_151153_ao = item("golden_apple", new Item().func_77627_a(true).func_77655_b("appleGold"));
    public static final Item field_151055_y = item("stick", new Item().func_77655_b("stick"));
    public static final Item field_151007_F = item("string", new Item().func_77655_b("string"));
    public static final Item field_151014_N = item("wheat_seeds", new Item().func_77655_b("seeds"));
    public static final Item field_151015_O = item("wheat", new Item().func_77655_b("wheat")); // EntityAnimal's breeding item
    public static final Item field_151080_bb = item("pumpkin_seeds", new Item().func_77655_b("seeds_pumpkin"));
    public static final Item field_151081_bc = item("melon_seeds", new Item().func_77655_b("seeds_melon"));
    public static final Item field_151172_bF = item("carrot", new Item().func_77655_b("carrots"));
    public static final Item field_151174_bG = item("potato", new Item().func_77655_b("potato"));
    public static final Item field_151150_bK = item("golden_carrot", new Item().func_77655_b("carrotGolden"));
    public static final Item field_151100_aR = item("dye", new Item().func_77627_a(true).func_77655_b("dyePowder"));
    public static final Item field_151114_aO = item("glowstone_dust", new Item().func_77655_b("yellowDust"));
    public static final Item field_151116_aA = item("leather", new Item().func_77655_b("leather"));
    public static final Item field_151133_ar = item("bucket", new Item().func_77655_b("bucket").func_77625_d(16));
    public static final Item field_151131_as = item("water_bucket", new Item().func_77655_b("bucketWater").func_77625_d(1));
    public static final Item field_151117_aB = item("milk_bucket", new Item().func_77655_b("milk").func_77625_d(1));
    public static final Item field_151111_aL = item("compass", new Item().func_77655_b("compass"));
    public static final Item field_151122_aG = item("book", new Item().func_77655_b("book"));
    public static final Item field_151041_m = item("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD).func_77655_b("swordWood"));

    static {
        // Item blocks of the vanilla blocks the mod (or a vanilla achievement icon) makes stacks of.
        block("sand", Blocks.field_150354_m, true);
        block("glass_pane", Blocks.field_150410_aZ, false);
        block("stained_glass_pane", Blocks.field_150397_co, true);
        block("torch", Blocks.field_150478_aa, false);
        block("wooden_slab", Blocks.field_150376_bx, true);
        block("obsidian", Blocks.field_150343_Z, false);
        block("log", Blocks.field_150364_r, true);
        block("crafting_table", Blocks.field_150462_ai, false);
    }

    private static Item item(String name, Item item) {
        Item.registerItem(name, item);
        return item;
    }

    private static void block(String name, Block block, boolean hasSubtypes) {
        Item.registerItemBlock(name, block, new ItemBlock(block).func_77627_a(hasSubtypes));
    }
}
