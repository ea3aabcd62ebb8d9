/*
 * Defines a shapeless recipe that yields one FishFood from one stack each of two vanilla items. It
 * passes the ID, the output and the ingredient stacks to the ShapelessRecipe constructor.
 */
package org.prisalia.fancyfish.recipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishFoodRecipe extends ShapelessRecipe {

    public FishFoodRecipe() {
        super(ID, new ItemStack(ModItemRegistry.FishFood),
                new ItemStack[] {
                        new ItemStack(Items.field_151014_N),
                        new ItemStack(Items.field_151100_aR)
                });
    }

    public static final String ID = "FishFood";
}
