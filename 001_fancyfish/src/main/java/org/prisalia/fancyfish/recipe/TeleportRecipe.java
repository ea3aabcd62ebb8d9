/*
 * Defines the recipe that crafts one Teleport block from a three-by-three grid. Each grid letter
 * is mapped to an item by buildLegend, and MakeStackLegend turns that map into stacks for the
 * shaped recipe.
 */
package org.prisalia.fancyfish.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class TeleportRecipe extends ShapedRecipe {

	public static final String ID = "Teleport";
	
	public TeleportRecipe(
	) {
		super(
			ID,
			new ItemStack(ModBlockRegistry.Teleport),
			new String[] {
				"PPP",
				"OGO",
				"OOO"
			},
			buildLegend()
		);
	}
	
	/**
	 * Every letter used in the pattern (P, O and G) needs an entry here.
	 */
	private static Map<Character, ItemStack> buildLegend() {
		Map<Character, Item> legend = new HashMap<Character, Item>();
		legend.put('P', ModItemRegistry.Pearl);
		// The O key uses the item form of a block, obtained through Item.func_150898_a.
		legend.put('O', Item.func_150898_a(Blocks.field_150343_Z));
		legend.put('G', Items.field_151114_aO);
		return MakeStackLegend(legend);
	}
}
