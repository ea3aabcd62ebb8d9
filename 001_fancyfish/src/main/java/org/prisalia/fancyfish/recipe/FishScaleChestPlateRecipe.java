/*
 * Defines a shaped recipe that yields one FishScaleChestPlate from orange (O) and white (W) fish
 * scales.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleChestPlateRecipe extends ShapedRecipe {

    public FishScaleChestPlateRecipe() {
        // The full three-by-three grid holds five O and three W, and the top middle cell is empty.
        super(ID, new ItemStack(ModItemRegistry.FishScaleChestPlate), new String[] {
                "O O",
                "WWW",
                "OOO"
        }, buildLegend());
    }

    /**
     * The legend is built as Item values and then wrapped into count-one stacks by
     * MakeStackLegend.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('O', ModItemRegistry.OrangeFishScale);
        legend.put('W', ModItemRegistry.WhiteFishScale);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishScaleChestPlate";
}
