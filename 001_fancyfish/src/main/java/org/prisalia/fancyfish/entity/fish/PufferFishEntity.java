/*
 * Defines one fish species by giving the shared fish base a species tag, a swimming speed of 0.05,
 * the lowest among these species, and two equally likely scale drops.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class PufferFishEntity extends FishEntity {
    public static final String ID = "PufferFish";
    public static final int PRIMARY_EGG_COLOUR = 0xCC9500;
    public static final int SECONDARY_EGG_COLOUR = 0xE2D09E;

    public PufferFishEntity(World world) {
        super(world, Species.PufferFish, 0.05, new FishScaleItem[]{
                ModItemRegistry.OrangeFishScale,
                ModItemRegistry.WhiteFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Offspring are built in this entity's world; the other parent passed in is not used.
        return new PufferFishEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The cast throws at run time if the registry entry is another item type.
        return (CapturedFishItem) ModItemRegistry.CapturedPufferFish;
    }
}
