/*
 * Declares the Pearl item as a ModItem built with id Pearl, the value 64 and the FancyFish tab.
 */
package org.prisalia.fancyfish.item;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;

public class PearlItem extends ModItem {
    public final static String ID = "Pearl";

    public PearlItem() {
        super(ID, 64, ModCreativeTabs.FancyFishTab);
	}
}
