/*
 * Pairs every item kept in ModItemRegistry with a ModelResourceLocation and hands both to the
 * game's ItemModelMesher. registerItemRenderers fetches the RenderItem and its mesher once. It
 * then walks five collections (plain items, axes, hoes, armor, swords) and passes each item with
 * its id to registerItemRenderer. Items must already be registered, since an empty collection
 * simply registers nothing.
 */
package org.prisalia.fancyfish.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.item.combat.ModItemArmor;
import org.prisalia.fancyfish.item.combat.ModItemSword;
import org.prisalia.fancyfish.item.tool.ModItemAxe;
import org.prisalia.fancyfish.item.tool.ModItemHoe;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModItemRendererRegistry {
	public static void registerItemRenderers() {
		// The logger is fetched here and stored in the static field that registerItemRenderer
		// reads, so this method has to run before any per-item call.
		logger = FancyFishMod.getLogger();
		logger.info("Registering item renderers...");
		
		RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
		ItemModelMesher itemModelMesher = renderItem.func_175037_a();

		String locationPrefix = "FancyFish:";
		
		// Five loops are used because the axe, hoe, armor and sword base types extend the game's
		// own classes rather than ModItem, so their getId methods share no common type.
		for (ModItem modItem : ModItemRegistry.getModItems()) 
			registerItemRenderer(renderItem, itemModelMesher, locationPrefix, modItem.getId(), modItem);
		for (ModItemAxe modItemAxe : ModItemRegistry.getModItemAxes()) 
			registerItemRenderer(renderItem, itemModelMesher, locationPrefix, modItemAxe.getId(), modItemAxe);
		for (ModItemHoe modItemHoe : ModItemRegistry.getModItemHoes()) 
			registerItemRenderer(renderItem, itemModelMesher, locationPrefix, modItemHoe.getId(), modItemHoe);
		for (ModItemArmor modItemArmor : ModItemRegistry.getModItemArmors()) 
			registerItemRenderer(renderItem, itemModelMesher, locationPrefix, modItemArmor.getId(), modItemArmor);
		for (ModItemSword modItemSword : ModItemRegistry.getModItemSwords()) 
			registerItemRenderer(renderItem, itemModelMesher, locationPrefix, modItemSword.getId(), modItemSword);
	}

	private static void registerItemRenderer(RenderItem renderItem, ItemModelMesher itemModelMesher, String locationPrefix, String itemId, Item item) {
		logger.info("Registering item renderer for " + itemId + "...");
		// The location is prefix plus id with variant inventory, e.g. id Netting gives
		// FancyFish:Netting; the value 0 is passed for every item.
		itemModelMesher.func_178086_a(item, 0, new ModelResourceLocation(locationPrefix + itemId, "inventory"));		
	}

	/**
	 * Null until registerItemRenderers assigns it.
	 */
	private static ModLogger logger;
}
