/*
 * Base for the mod's items: sets the unlocalized name to the id, the stack limit and the creative
 * tab, and fetches the shared static logger on first construction for subclasses.
 */
package org.prisalia.fancyfish.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public abstract class ModItem extends Item {

	private String id;

	protected static ModLogger logger;

	public ModItem(String id, int maxStackSize, CreativeTabs creativeTab) {
		if (logger == null) {
			logger = FancyFishMod.getLogger();
		}

		this.id = id;
		func_77655_b(id);
		func_77625_d(maxStackSize);
		func_77637_a(creativeTab);
	}

	public String getId() {
		return id;
	}

}
