/*
 * Defines the Netting item as a ModItem with id Netting, the value 4 and the FancyFish tab, whose
 * func_77622_d override passes ModAchievements.BuildNetting and 1 to the player's func_71064_a.
 */
package org.prisalia.fancyfish.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;

public class NettingItem extends ModItem {
	public final static String ID = "Netting";

	public NettingItem() {
		super(ID, 4, ModCreativeTabs.FancyFishTab);
	}

	@Override
	public void func_77622_d(ItemStack stack, World worldIn,	EntityPlayer playerIn) {
		playerIn.func_71064_a(ModAchievements.BuildNetting, 1);
	}
}
