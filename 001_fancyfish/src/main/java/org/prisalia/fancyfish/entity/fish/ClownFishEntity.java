/*
 * Defines one fish species by handing the shared fish base a species tag, a swimming speed of 0.2
 * and three scale items, each picked one time in three when a scale drops.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class ClownFishEntity extends FishEntity {
    public static final String ID = "ClownFish";
    public static final int PRIMARY_EGG_COLOUR = 0xFF8000;
    public static final int SECONDARY_EGG_COLOUR = 0xFFFFFF;

    public ClownFishEntity(World world) {
        super(world, Species.ClownFish, 0.2, new FishScaleItem[] {
                ModItemRegistry.OrangeFishScale,
                ModItemRegistry.WhiteFishScale,
                ModItemRegistry.BlackFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // The partner passed in is unused; the offspring is built in this entity's world.
        return new ClownFishEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The cast fails at run time if the registry entry is not a CapturedFishItem.
        return (CapturedFishItem) ModItemRegistry.CapturedClownFish;
    }
}
