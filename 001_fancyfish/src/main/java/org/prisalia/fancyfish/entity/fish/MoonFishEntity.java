/*
 * Defines one fish species by giving the shared fish base a species tag, a slow swimming speed of
 * 0.1 and two scale items, each chosen half the time a scale drops.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class MoonFishEntity extends FishEntity {
    public static final String ID = "MoonFish";
    public static final int PRIMARY_EGG_COLOUR = 0xA2BCE5;
    public static final int SECONDARY_EGG_COLOUR = 0xFF6A00;

    public MoonFishEntity(World world) {
        super(world, Species.MoonFish, 0.1, new FishScaleItem[]{
                ModItemRegistry.SilverFishScale,
                ModItemRegistry.OrangeFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // The partner argument is unused; the new fish is created in this entity's world.
        return new MoonFishEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The cast throws a ClassCastException if the registry entry has another type.
        return (CapturedFishItem) ModItemRegistry.CapturedMoonFish;
    }
}
