/*
 * Defines one fish species by giving the shared fish base a species tag, a swimming speed of 0.15
 * and three scale items, each chosen one time in three per scale drop.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class RegalTangEntity extends FishEntity {
    public static final String ID = "RegalTang";
    /**
     * Written without leading zeros, so it is the same int as 0x0085E5.
     */
    public static final int PRIMARY_EGG_COLOUR = 0x85E5;
    public static final int SECONDARY_EGG_COLOUR = 0x333333;

    public RegalTangEntity(World world) {
        super(world, Species.RegalTang, 0.15, new FishScaleItem[]{
                ModItemRegistry.BlueFishScale,
                ModItemRegistry.BlackFishScale,
                ModItemRegistry.YellowFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // The partner passed in is ignored; the offspring is made in this entity's world.
        return new RegalTangEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The cast throws if the registry entry is not a CapturedFishItem.
        return (CapturedFishItem) ModItemRegistry.CapturedRegalTang;
    }
}
