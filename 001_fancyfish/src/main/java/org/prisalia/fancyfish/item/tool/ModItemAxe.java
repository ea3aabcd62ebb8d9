/*
 * Base for the mod's axes: keeps the id for getId, passes it to func_77655_b and adds the
 * FancyFish tab, with no func_77625_d call, while the static logger is set by the first instance.
 */
package org.prisalia.fancyfish.item.tool;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModItemAxe extends ItemAxe {

	public ModItemAxe(String id, Item.ToolMaterial material) {
        super(material);
        if (logger == null) 
        	logger = FancyFishMod.getLogger();

        this.id = id;

        func_77655_b(id);
        func_77637_a(ModCreativeTabs.FancyFishTab);	
    }

	public String getId() {
		return id;
	}
	
	private String id;

	protected static ModLogger logger;
}
