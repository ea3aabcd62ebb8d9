/*
 * Registers a shapeless crafting recipe with GameRegistry while the object is constructed, after
 * logging the recipe id; the ingredient stacks are copied into an Object array for the registry
 * call.
 */
package org.prisalia.fancyfish.recipe;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class ShapelessRecipe extends ModRecipe {
	
	public ShapelessRecipe(
		String id, ItemStack output, ItemStack[] ingredients
	) {
		super(id);
		logger.info("Defining shapeless recipe " + id + "...");
		Object[] ingredientParameters = Arrays.copyOf(ingredients, ingredients.length, Object[].class);
		GameRegistry.addShapelessRecipe(output, ingredientParameters);
	}
}
