/*
 * Fish-scale armor pieces share one armor material. On every armor tick they count how many of the
 * wearer's armor slots hold a FishScaleArmorItem. Only with all four worn and player.func_70090_H
 * true are two short potion effects applied. A static map keyed by player stores the last count,
 * so chat feedback follows changes in the count rather than every tick.
 */
package org.prisalia.fancyfish.item.combat;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class FishScaleArmorItem extends ModItemArmor {
	public final static String HELMET_ID = "FishScaleHelmet";
	public final static String CHESTPLATE_ID = "FishScaleChestPlate";
	public final static String LEGGINGS_ID = "FishScaleLeggings";
	public final static String BOOTS_ID = "FishScaleBoots";
	
	/**
	 * renderIndex and armorType go straight to ItemArmor; every piece uses the shared Material,
	 * and the four ID constants name the pieces.
	 */
	public FishScaleArmorItem(String id, int renderIndex, int armorType) {
		super(id, Material, renderIndex, armorType);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		super.onArmorTick(world, player, itemStack);

		int armorCount = 0;
		// Indices 1 to 4 are read through func_71124_b(i + 1), so index 0 is never read; null
		// stacks or null items are skipped without counting.
		for (int i = 0; i < 4; ++i) {
			ItemStack itemStackArmor = player.func_71124_b(i + 1);
			if (itemStackArmor == null) 
				continue;
			Item itemArmor = itemStackArmor.func_77973_b();
			if (itemArmor == null)
				continue;
			if (itemArmor instanceof FishScaleArmorItem) 
				++armorCount;
		}
		
		// Only a full set qualifies, e.g. three pieces give armorCount 3 and no effects; the
		// 20-tick effects at amplifier 1 are reapplied on each call while the condition holds.
		if (armorCount == 4) {
			if (player.func_70090_H()) {
				player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 20, 1));
				player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 20, 1));
			}
		
		}

		// The message is sent only when field_72995_K is false and the count has changed since it
		// was last recorded for this player.
		if (!player.field_70170_p.field_72995_K && previousArmorCounts.getOrDefault(player, 0) != armorCount) {
			// Any count below 4, including 0, picks the cannot message; a player not yet in the
			// map counts as 0, so the first message goes out once a nonzero count is seen.
			String messageKey = armorCount < 4
					? "item.FishScaleArmor.message.cannotBreathUnderwater"
					: "item.FishScaleArmor.message.canBreathUnderwater";
			player.func_146105_b(new ChatComponentTranslation(messageKey));
			previousArmorCounts.put(player, armorCount);
		}
	}

	/**
	 * DamageReduction must stay declared above Material, because static fields are initialised in
	 * textual order and Material reads the array; the two int constants are inlined.
	 */
	private final static int Durability = 20;
	private final static int[] DamageReduction = { 2, 6, 5, 2 };
	private final static int Enchantability = 25;

	/**
	 * Created once at class load under the name FishScale with the string
	 * FancyFish:FishScaleArmor, and shared by all four pieces.
	 */
	private final static ItemArmor.ArmorMaterial Material = EnumHelper.addArmorMaterial(
			"FishScale", "FancyFish:FishScaleArmor", Durability, DamageReduction,
			Enchantability);
	
	/**
	 * The last count per player; weak keys, so a player who leaves is forgotten.
	 */
	private final static Map<EntityPlayer, Integer> previousArmorCounts = new WeakHashMap<EntityPlayer, Integer>();
}
