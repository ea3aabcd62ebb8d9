/*
 * Defines a shaped recipe that yields one FishScaleHoe from indigo fish scales (I) and a vanilla
 * item (S).
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleHoeRecipe extends ShapedRecipe {

    public FishScaleHoeRecipe() {
        super(ID, new ItemStack(ModItemRegistry.FishScaleHoe), new String[] {
                "II",
                " S",
                " S",
        }, buildLegend());
    }

    /**
     * Both keys are wrapped as count-one stacks by MakeStackLegend.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('I', ModItemRegistry.IndigoFishScale);
        legend.put('S', Items.field_151055_y);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishScaleHoe";
}
