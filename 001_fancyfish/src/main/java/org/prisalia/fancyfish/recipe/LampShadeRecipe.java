/*
 * Defines a shaped recipe that yields one LampShade block from red, violet and yellow fish scales
 * and two vanilla blocks.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class LampShadeRecipe extends ShapedRecipe {

    public LampShadeRecipe() {
        // The rows are VRV, YTY and " S ", so two V, one R, two Y, one T and one S.
        super(ID, new ItemStack(ModBlockRegistry.LampShade),
                new String[] {
                        "VRV",
                        "YTY",
                        " S "
                }, buildLegend());
    }

    /**
     * Builds stacks directly rather than through MakeStackLegend, because T and S come from blocks
     * via the ItemStack block constructor while R, V and Y come from items.
     */
    private static Map<Character, ItemStack> buildLegend() {
        Map<Character, ItemStack> legend = new HashMap<Character, ItemStack>();
        legend.put('T', new ItemStack(Blocks.field_150478_aa)); // torch
        legend.put('S', new ItemStack(Blocks.field_150376_bx)); // slab
        legend.put('R', new ItemStack(ModItemRegistry.RedFishScale));
        legend.put('V', new ItemStack(ModItemRegistry.VioletFishScale));
        legend.put('Y', new ItemStack(ModItemRegistry.YellowFishScale));
        return legend;
    }

    public static final String ID = "LampShade";
}
