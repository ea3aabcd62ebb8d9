/*
 * Base for the mod's armor pieces. Stores the id for getId, passes it to func_77655_b, passes 1 to
 * func_77625_d and puts the item in the FancyFish tab. The shared static logger is fetched by the
 * first instance built.
 */
package org.prisalia.fancyfish.item.combat;

import net.minecraft.item.ItemArmor;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModItemArmor extends ItemArmor {

	public ModItemArmor(String id, ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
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
