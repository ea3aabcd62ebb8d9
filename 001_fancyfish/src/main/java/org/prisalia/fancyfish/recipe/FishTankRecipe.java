/*
 * Defines a shaped recipe that yields one FishTank block from two vanilla block-derived
 * ingredients, G and S, plus the mod's Kelp block, K.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.block.ModBlockRegistry;

public class FishTankRecipe extends ShapedRecipe {

    public FishTankRecipe() {
        // The output stack is built from a block in ModBlockRegistry rather than from an item.
        super(ID, new ItemStack(ModBlockRegistry.FishTank),
                new String[] {
                        "GKG",
                        "GSG",
                        "GGG",
                },
                buildLegend());
    }

    /**
     * Each block is first converted to its Item so that MakeStackLegend can wrap it.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('G', Item.func_150898_a(Blocks.field_150410_aZ));
        legend.put('S', Item.func_150898_a(Blocks.field_150354_m));
        legend.put('K', Item.func_150898_a(ModBlockRegistry.Kelp));
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishTank";
}
