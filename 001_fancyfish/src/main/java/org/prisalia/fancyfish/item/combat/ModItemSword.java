package org.prisalia.fancyfish.item.combat;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.logger.ModLogger;

/**
 * Base for the mod's swords. Keeps the id for getId, passes it to func_77655_b, passes 1 to
 * func_77625_d and adds the FancyFish tab. The static logger is assigned once, by the first
 * constructor call.
 */
public class ModItemSword extends ItemSword {

	public ModItemSword(String id, Item.ToolMaterial material) {
        super(material);
        if (logger == null) 
        	logger = FancyFishMod.getLogger();

        this.id = id;
        
        func_77655_b(id);
        func_77625_d(1);
        func_77637_a(ModCreativeTabs.FancyFishTab);
    }

	public String getId() {
		return id;
	}

	private String id;

	protected static ModLogger logger;
}
