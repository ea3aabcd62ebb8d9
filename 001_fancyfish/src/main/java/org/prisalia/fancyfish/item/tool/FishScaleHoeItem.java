/*
 * A hoe of a FishScale tool material that may drop a bonus item after a successful func_179232_a
 * on the server. A roll of 0 to 99 is split into tens. Tens 0 to 3 each pick one fixed item. Ten 4
 * picks field_151150_bK only on exactly 40 and field_151172_bF otherwise. Rolls 50 to 99 drop
 * nothing. The base result is returned unchanged on every path.
 */
package org.prisalia.fancyfish.item.tool;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

import org.prisalia.fancyfish.achievement.ModAchievements;

public class FishScaleHoeItem extends ModItemHoe {
	public final static String ID = "FishScaleHoe";

	public FishScaleHoeItem() {
		super(ID, Material);
	}

	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
		playerIn.func_71064_a(ModAchievements.BuildFishScaleHoe, 1);
	}
	
	@Override
	protected boolean func_179232_a(ItemStack stack, EntityPlayer player, World world, BlockPos target, IBlockState newState) {
		boolean result = super.func_179232_a(stack, player, world, target, newState);
		// The bonus is tried only when the base call returned true and field_72995_K is false.
		if (!result || world.field_72995_K)
			return result;

		int random = field_77697_d.nextInt(100);

		// Integer division picks the case: 37 gives 3 and field_151174_bG; 40 gives 4 with
		// remainder 0 and field_151150_bK; 45 gives field_151172_bF; 50 to 99 give 5 to 9, which
		// match no case.
		int randomCrop = random / 10;

		Item cropItem = null;
		switch (randomCrop) {
			case 0: cropItem = Items.field_151014_N; break;
			case 1: cropItem = Items.field_151081_bc; break;
			case 2: cropItem = Items.field_151080_bb; break;
			case 3: cropItem = Items.field_151174_bG; break;
			case 4: cropItem = random % 10 != 0 ? Items.field_151172_bF : Items.field_151150_bK; break;
		}

		// Half of all rolls end here with no drop.
		if (cropItem == null)
			return result;
		
		// The item spawns centred on x and z and 0.1 above the block base, e.g. target (2, 70, 5)
		// gives (2.5, 70.1, 5.5).
		double itemX = target.func_177958_n() + 0.5;
		double itemY = target.func_177956_o() + 0.1;
		double itemZ = target.func_177952_p() + 0.5;
		world.func_72838_d(new EntityItem(world, itemX, itemY, itemZ, new ItemStack(cropItem)));
		if (!world.field_72995_K) {
			// Only field_151150_bK, a 1 in 100 roll, plays random.levelup.
			String soundId = cropItem == Items.field_151150_bK ? "random.levelup" : "random.orb";
			world.func_72908_a(itemX, itemY, itemZ, soundId, 1.0F, 0.8F);
		}
		return result;
	}
	
	private final static int HarvestLevel = 0;
	private final static int Durability = 1200;
	private final static float MiningSpeed = 1.0f;
	private final static int DamageVsEntities = 1;
	private final static int Enchantability = 25;

	private final static Item.ToolMaterial Material = EnumHelper.addToolMaterial(
			"FishScale", HarvestLevel, Durability, MiningSpeed,
			DamageVsEntities, Enchantability);
}
