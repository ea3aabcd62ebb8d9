/*
 * Defines a shaped recipe that yields one FishScaleAxe from green fish scales (G) and a vanilla
 * item (S).
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleAxeRecipe extends ShapedRecipe {

    public FishScaleAxeRecipe() {
        // The pattern uses three G and two S cells, and its first column is blank in every row.
        super(ID, new ItemStack(ModItemRegistry.FishScaleAxe), new String[] {
                " GG",
                " SG",
                " S ",
        }, buildLegend());
    }

    /**
     * Item values are converted by MakeStackLegend into count-one stacks, in the form that
     * ShapedRecipe expects.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('G', ModItemRegistry.GreenFishScale);
        legend.put('S', Items.field_151055_y);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishScaleAxe";
}
