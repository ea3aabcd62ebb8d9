/*
 * An axe of a FishScale tool material that may spawn a bonus item when func_179218_a runs on
 * Blocks.field_150364_r or field_150363_s with field_72995_K false. One roll of 0 to 19 picks the
 * bonus. 19 gives Items.field_151153_ao with random.levelup, 10 to 18 give Items.field_151034_e
 * with random.orb, and 0 to 9 give nothing. func_77636_d always returns true, and func_77622_d
 * reports BuildFishScaleAxe.
 */
package org.prisalia.fancyfish.item.tool;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

import org.prisalia.fancyfish.achievement.ModAchievements;

public class FishScaleAxeItem extends ModItemAxe {
	public final static String ID = "FishScaleAxe";

	public FishScaleAxeItem() {
		super(ID, Material);
	}

	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
		playerIn.func_71064_a(ModAchievements.BuildFishScaleAxe, 1);
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World world, Block block,
			BlockPos pos, EntityLivingBase player) {
		// Every path, including both early returns, ends in ItemAxe's func_179218_a, so the bonus
		// only adds to the base behaviour.
		if (world.field_72995_K)
			return super.func_179218_a(stack, world, block,	pos, player);

		if (block != Blocks.field_150364_r && block != Blocks.field_150363_s)
			return super.func_179218_a(stack, world, block,	pos, player);
		
		// nextInt(20) yields 0 to 19: 1 in 20 for the rare drop, 9 in 20 for the common one, 10 in
		// 20 for none; e.g. a roll of 12 drops field_151034_e.
		int randomItem = field_77697_d.nextInt(20);
		Item itemDrop = null;
		String soundId = null;
		if (randomItem == 19) {
			itemDrop = Items.field_151153_ao;
			soundId = "random.levelup";
		} else if (randomItem > 9) {
			itemDrop = Items.field_151034_e;
			soundId = "random.orb";
		}
		if (itemDrop != null) {
			// Adding 0.5 on each axis centres the drop and sound in the block, e.g. pos (10, 64,
			// -3) gives (10.5, 64.5, -2.5).
			double midX = pos.func_177958_n() + 0.5; 
			double midY = pos.func_177956_o() + 0.5; 
			double midZ = pos.func_177952_p() + 0.5;
			world.func_72838_d(new EntityItem(world, midX, midY, midZ, new ItemStack(itemDrop)));
			world.func_72908_a(midX, midY, midZ, soundId, 1.0F, 0.8F);
		}
		return super.func_179218_a(stack, world, block,	pos, player);
	}

	private final static int HarvestLevel = 0;
	private final static int Durability = 1200;
	/**
	 * The only value differing from the sword and hoe materials, which use 1.
	 */
	private final static float MiningSpeed = 8.0f;
	private final static int DamageVsEntities = 1;
	private final static int Enchantability = 25;

	private final static Item.ToolMaterial Material = EnumHelper.addToolMaterial(
			"FishScale", HarvestLevel, Durability, MiningSpeed,
			DamageVsEntities, Enchantability);
}
