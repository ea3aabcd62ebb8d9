/*
 * Defines one fish species by passing the shared fish base a species tag, a swimming speed of 0.1
 * and three scale items, each chosen one time in three when a scale drops.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class MoorishIdolEntity extends FishEntity {
    public static final String ID = "MoorishIdol";
    public static final int PRIMARY_EGG_COLOUR = 0xFFFFFF;
    public static final int SECONDARY_EGG_COLOUR = 0x808080;

    public MoorishIdolEntity(World world) {
        super(world, Species.MoorishIdol, 0.1, new FishScaleItem[]{
                ModItemRegistry.WhiteFishScale,
                ModItemRegistry.YellowFishScale,
                ModItemRegistry.BlackFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Breeding creates a fresh fish of this class in the same world and ignores the partner
        // passed in.
        return new MoorishIdolEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The registry entry is cast down and throws if it is not a CapturedFishItem.
        return (CapturedFishItem) ModItemRegistry.CapturedMoorishIdol;
    }
}
