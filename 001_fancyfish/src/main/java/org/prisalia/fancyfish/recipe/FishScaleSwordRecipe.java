/*
 * Defines a shaped recipe that yields one FishScaleSword from white (W), silver (S) and blue (B)
 * fish scales.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleSwordRecipe extends ShapedRecipe {

    public FishScaleSwordRecipe() {
        // The diagonal pattern uses two W, two B and one S, and leaves four cells empty.
        super(ID, new ItemStack(ModItemRegistry.FishScaleSword), new String[] {
                "  W",
                "BW ",
                "SB "
        }, buildLegend());
    }

    /**
     * All three keys used in the pattern are present, so no cell fails the legend check in
     * ShapedRecipe.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('W', ModItemRegistry.WhiteFishScale);
        legend.put('S', ModItemRegistry.SilverFishScale);
        legend.put('B', ModItemRegistry.BlueFishScale);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishScaleSword";
}
