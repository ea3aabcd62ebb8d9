/*
 * Empty fish bowl item, one per stack, registered under the id FishBowl.
 */
package org.prisalia.fancyfish.item;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;

public class FishBowlItem extends ModItem {

	public static final String ID = "FishBowl";

	public FishBowlItem() {
		super(ID, 1, ModCreativeTabs.FancyFishTab);
	}
}
