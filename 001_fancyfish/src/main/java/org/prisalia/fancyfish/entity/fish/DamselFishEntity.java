/*
 * Defines one fish species by giving the shared fish base a species tag, a swimming speed of 0.15
 * and two scale items, each picked half the time when a scale drops.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class DamselFishEntity extends FishEntity {
    public static final String ID = "DamselFish";
    public static final int PRIMARY_EGG_COLOUR = 0xFFD800;
    public static final int SECONDARY_EGG_COLOUR = 0x1B00CC;

    public DamselFishEntity(World world) {
        super(world, Species.DamselFish, 0.15, new FishScaleItem[]{
                ModItemRegistry.BlueFishScale,
                ModItemRegistry.YellowFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Offspring come from this entity's world alone; the other parent is ignored.
        return new DamselFishEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The cast throws if the registry entry is not a CapturedFishItem.
        return (CapturedFishItem) ModItemRegistry.CapturedDamselFish;
    }
}
