/*
 * Defines a shaped recipe that yields one Netting from a vanilla item filling the whole grid.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class NettingRecipe extends ShapedRecipe {

    public NettingRecipe() {
        // All nine cells are S, so the recipe needs nine of that item.
        super(ID, new ItemStack(ModItemRegistry.Netting),
                new String[] {
                        "SSS",
                        "SSS",
                        "SSS"
                }, buildLegend()
        );
    }

    /**
     * A single key covers the grid; MakeStackLegend wraps it as a count-one stack.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, Item> legend = new HashMap<Character, Item>();
        legend.put('S', Items.field_151007_F);
        return ShapedRecipe.MakeStackLegend(legend);
    }

    public static final String ID = "Netting";
}
