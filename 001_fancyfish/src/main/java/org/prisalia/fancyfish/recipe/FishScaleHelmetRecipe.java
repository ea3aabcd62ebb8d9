/*
 * Defines a shaped recipe that yields one FishScaleHelmet from orange, white and black fish scales
 * and one block-derived stack keyed G.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishScaleHelmetRecipe extends ShapedRecipe {

    public FishScaleHelmetRecipe() {
        // Two rows: O W O over B G B, so two O, one W, two B and one G.
        super(ID, new ItemStack(ModItemRegistry.FishScaleHelmet), new String[] {
                "OWO",
                "BGB"
        }, buildLegend());
    }

    /**
     * Builds ItemStack values directly instead of calling MakeStackLegend, because the G stack
     * must carry a count of 1 and a damage value of 3, and MakeStackLegend only makes plain
     * stacks.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, ItemStack> legend = new HashMap<Character, ItemStack>();
        legend.put('O', new ItemStack(ModItemRegistry.OrangeFishScale));
        legend.put('W', new ItemStack(ModItemRegistry.WhiteFishScale));
        legend.put('B', new ItemStack(ModItemRegistry.BlackFishScale));
        legend.put('G', new ItemStack(Item.func_150898_a(Blocks.field_150397_co), 1, 3));
        return legend;
    }

    public static final String ID = "FishScaleHelmet";
}
