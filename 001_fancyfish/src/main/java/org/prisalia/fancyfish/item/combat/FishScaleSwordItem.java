/*
 * A sword of a FishScale tool material that handles five mob types specially. Hitting a Blaze,
 * Ghast, Magma Cube, Witch or Dragon passes 2 to the stack's func_77972_a and gives the target a
 * 20-tick effect at amplifier 4. Any other target goes to ItemSword's handling. func_77636_d
 * always returns true, and func_77622_d passes ModAchievements.BuildFishScaleSword and 1 to the
 * player.
 */
package org.prisalia.fancyfish.item.combat;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

import org.prisalia.fancyfish.achievement.ModAchievements;

public class FishScaleSwordItem extends ModItemSword {
	public final static String ID = "FishScaleSword";

	public FishScaleSwordItem() {
		super(ID, Material);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		boolean result;
		// For the listed targets super.func_77644_a is not called at all, so only the two steps
		// below run and the result is always true.
		if (isHydrophobicMob(target)) {
			stack.func_77972_a(2, attacker);
			target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 20, 4));
			result = true;
		} else {
			result = super.func_77644_a(stack, target, attacker);
		}
		return result;
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
		playerIn.func_71064_a(ModAchievements.BuildFishScaleSword, 1);
	}

	/**
	 * instanceof also matches any subclass of these five types.
	 */
	private boolean isHydrophobicMob(EntityLivingBase target) {
		return target instanceof EntityBlaze
				|| target instanceof EntityGhast
				|| target instanceof EntityMagmaCube
				|| target instanceof EntityWitch
				|| target instanceof EntityDragon;
	}

	/**
	 * All five are compile-time constants, so they are ready before Material is built; MiningSpeed
	 * is an int here and is widened to 1.0f.
	 */
	private final static int HarvestLevel = 0;
	private final static int Durability = 1200;
	private final static int MiningSpeed = 1;
	private final static int DamageVsEntities = 1;
	private final static int Enchantability = 25;

	private final static Item.ToolMaterial Material = EnumHelper.addToolMaterial(
			"FishScale", HarvestLevel, Durability, MiningSpeed,
			DamageVsEntities, Enchantability);
}
