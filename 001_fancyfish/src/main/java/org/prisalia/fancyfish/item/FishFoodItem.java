/*
 * Fish food item, stacking to 64, registered under the id FishFood.
 */
package org.prisalia.fancyfish.item;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;

public class FishFoodItem extends ModItem {

	public static final String ID = "FishFood";

	public FishFoodItem() {
		super(ID, 64, ModCreativeTabs.FancyFishTab);
	}
}
