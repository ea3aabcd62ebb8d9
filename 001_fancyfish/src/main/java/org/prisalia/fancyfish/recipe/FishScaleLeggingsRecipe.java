/*
 * Defines a shaped recipe that yields one FishScaleLeggings from orange fish scales only.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleLeggingsRecipe extends ShapedRecipe {

    public FishScaleLeggingsRecipe() {
        // Seven O cells, with the middle and bottom centre cells left empty.
        super(ID, new ItemStack(ModItemRegistry.FishScaleLeggings), new String[] {
                "OOO",
                "O O",
                "O O"
        }, buildLegend());
    }

    /**
     * A single key covers every non-space cell of the pattern, so legend validation passes.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('O', ModItemRegistry.OrangeFishScale);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishScaleLeggings";
}
