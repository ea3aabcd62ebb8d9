/*
 * Defines one fish species by giving the shared fish base a species tag, a swimming speed of 0.12
 * and two scale items, each picked half the time a scale drops.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class YellowTangEntity extends FishEntity {
    public static final String ID = "YellowTang";
    public static final int PRIMARY_EGG_COLOUR = 0xF2FF00;
    public static final int SECONDARY_EGG_COLOUR = 0xC3FF00;

    public YellowTangEntity(World world) {
        super(world, Species.YellowTang, 0.12, new FishScaleItem[]{
                ModItemRegistry.YellowFishScale,
                ModItemRegistry.WhiteFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // The other parent passed in is ignored; the offspring lives in this entity's world.
        return new YellowTangEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The cast throws at run time if the registry entry is not a CapturedFishItem.
        return (CapturedFishItem) ModItemRegistry.CapturedYellowTang;
    }
}
