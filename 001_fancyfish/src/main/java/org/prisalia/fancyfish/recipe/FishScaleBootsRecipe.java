/*
 * Defines a shaped recipe that yields one FishScaleBoots from white (W) and orange (O) fish
 * scales.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleBootsRecipe extends ShapedRecipe {

    public FishScaleBootsRecipe() {
        // Two rows three wide, each with an empty middle cell, so the pattern needs two W and two
        // O.
        super(ID, new ItemStack(ModItemRegistry.FishScaleBoots), new String[] {
                "W W",
                "O O"
        }, buildLegend());
    }

    /**
     * Both keys appear in the pattern, so the validation in ShapedRecipe passes.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('O', ModItemRegistry.OrangeFishScale);
        legend.put('W', ModItemRegistry.WhiteFishScale);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishScaleBoots";
}
