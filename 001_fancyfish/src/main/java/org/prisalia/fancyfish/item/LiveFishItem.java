/*
 * Item for a fish living in a tank, one per stack, keeping its entity class; ModItemRegistry pairs
 * it with the captured item whose id has "Captured" in place of "Live".
 */
package org.prisalia.fancyfish.item;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.entity.fish.FishEntity;

public class LiveFishItem extends ModItem {

	private Class<? extends FishEntity> fishEntityClass;

	public LiveFishItem(String id, Class<? extends FishEntity> fishEntityClass) {
		super(id, 1, ModCreativeTabs.FancyFishTab);
		this.fishEntityClass = fishEntityClass;
	}

	public Class<? extends FishEntity> getFishEntityClass() {
		return fishEntityClass;
	}
}
