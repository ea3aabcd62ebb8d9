package org.prisalia.fancyfish.item.combat;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Armor pieces that all share one material; each worn piece runs the set check below on every
 * tick.
 */
public class FishScaleArmor extends ModItemArmor {
	public static final String HELMET_ID = "FishScaleHelmet";
	public static final String CHESTPLATE_ID = "FishScaleChestPlate";
	public static final String LEGGINGS_ID = "FishScaleLeggings";
	public static final String BOOTS_ID = "FishScaleBoots";

	private static final int Durability = 20;
	private static final int[] DamageReduction = { 2, 6, 5, 2 };
	private static final int Enchantability = 25;

	private static final ItemArmor.ArmorMaterial Material = EnumHelper.addArmorMaterial("FishScale", "FancyFish:FishScaleArmor",
			Durability, DamageReduction, Enchantability);

	// The last count per player; weak keys, so a player who leaves is forgotten.
	private static final Map<EntityPlayer, Integer> previousArmorCounts = new WeakHashMap<EntityPlayer, Integer>();

	public FishScaleArmor(String id, int renderIndex, int armorType) {
		super(id, Material, renderIndex, armorType);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		super.onArmorTick(world, player, itemStack);

		// equipment slots 1 to 4 hold the armor pieces
		int armorCount = 0;
		for (int i = 0; i < 4; i++) {
			ItemStack itemStackArmor = player.func_71124_b(i + 1);
			// Empty slots give null and are skipped; subclasses of FishScaleArmor count toward the
			// set too.
			if (itemStackArmor != null) {
				Item itemArmor = itemStackArmor.func_77973_b();
				if (itemArmor != null)
					if (itemArmor instanceof FishScaleArmor)
						armorCount++;
			}
		}

		// Only the full four-piece set grants the effect; its 20-tick duration is renewed while
		// worn, so it fades about a second after a piece comes off.
		if (armorCount == 4) {
			player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 20, 1));
		}

		// Chat is sent only when field_72995_K is false and the count differs from the last one
		// seen for this player, so it fires once per change rather than every tick.
		if (!player.field_70170_p.field_72995_K && previousArmorCounts.getOrDefault(player, 0) != armorCount) {
			String message;
			if (armorCount < 4)
				message = "You need to wear the full Fish Scale Armor set to enable the water breathing potion effect";
			else
				message = "You can now breath under water!";
			player.func_146105_b(new ChatComponentText(message));

			previousArmorCounts.put(player, armorCount);
		}
	}
}
