/*
 * Defines a shaped recipe that yields one FishingNet from a vanilla item (S) and the mod's Netting
 * item (N).
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishingNetRecipe extends ShapedRecipe {

    public FishingNetRecipe() {
        // The pattern places four S cells on a diagonal line, with N in the top right corner.
        super(ID, new ItemStack(ModItemRegistry.FishingNet),
                new String[] {
                        " SN",
                        " SS",
                        "S  "
                }, buildLegend()
        );
    }

    /**
     * Netting itself comes from NettingRecipe, so players can craft this only after crafting
     * Netting.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('S', Items.field_151055_y);
        legend.put('N', ModItemRegistry.Netting);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "FishingNet";
}
