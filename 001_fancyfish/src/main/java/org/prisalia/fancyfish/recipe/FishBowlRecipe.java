/*
 * Defines a shaped recipe that yields one FishBowl, using two block-derived ingredients keyed G
 * and S.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishBowlRecipe extends ShapedRecipe {

    public FishBowlRecipe() {
        // The pattern "GSG" over " G " needs three G cells and one S cell in a three-wide grid.
        super(ID, new ItemStack(ModItemRegistry.FishBowl), new String[] {
                "GSG",
                " G "
        }, buildLegend());
    }

    /**
     * Turns each block into its Item, then lets MakeStackLegend wrap each one in a single-count
     * stack.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('G', Item.func_150898_a(Blocks.field_150410_aZ));
        legend.put('S', Item.func_150898_a(Blocks.field_150354_m));
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishBowl";
}
