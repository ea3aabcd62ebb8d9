/*
 * Defines a sword whose tool material is registered through EnumHelper. When it hits a Blaze,
 * Ghast, Magma Cube, Witch or Dragon, it calls func_77972_a with 2 on its stack, applies a potion
 * effect to the target and returns true without reaching the parent's handling; every other target
 * goes to the superclass.
 */
package org.prisalia.fancyfish.item.combat;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.EnumHelper;

public class FishScaleSword extends ModItemSword {
	public static final String ID = "FishScaleSword";

	private static final int HarvestLevel = 0;
	private static final int Durability = 1200;
	private static final int MiningSpeed = 1;
	private static final int DamageVsEntities = 1;
	private static final int Enchantability = 25;

	/**
	 * Built once when the class initializes, and shared by every sword instance.
	 */
	private static final Item.ToolMaterial Material = EnumHelper.addToolMaterial("FishScale", HarvestLevel, Durability,
			MiningSpeed, DamageVsEntities, Enchantability);

	public FishScaleSword() {
		super(ID, Material);
	}

	@Override
	public boolean func_77644_a(ItemStack item, EntityLivingBase target, EntityLivingBase attacker) {
		// Only these five types match, though instanceof also accepts their subclasses.
		if (isHydrophobicMob(target)) {
			item.func_77972_a(2, attacker);
			// The effect lasts 20 ticks at amplifier 4.
			target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 20, 4));
			return true;
		}
		return super.func_77644_a(item, target, attacker);
	}

	private boolean isHydrophobicMob(EntityLivingBase target) {
		return (target instanceof EntityBlaze) || (target instanceof EntityGhast) || (target instanceof EntityMagmaCube)
				|| (target instanceof EntityWitch) || (target instanceof EntityDragon);
	}
}
