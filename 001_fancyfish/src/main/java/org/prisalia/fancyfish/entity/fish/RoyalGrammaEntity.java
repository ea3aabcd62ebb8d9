/*
 * Defines one fish species by giving the shared fish base a species tag, a swimming speed of 0.2
 * and the largest scale list here: four items, each chosen one time in four per scale drop.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class RoyalGrammaEntity extends FishEntity {
    public static final String ID = "RoyalGramma";
    public static final int PRIMARY_EGG_COLOUR = 0xFF00D0;
    public static final int SECONDARY_EGG_COLOUR = 0xFFD000;

    public RoyalGrammaEntity(World world) {
        super(world, Species.RoyalGramma, 0.2, new FishScaleItem[]{
                ModItemRegistry.RedFishScale,
                ModItemRegistry.VioletFishScale,
                ModItemRegistry.IndigoFishScale,
                ModItemRegistry.YellowFishScale
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Breeding makes a new fish of this class in this entity's world and leaves the partner
        // argument unused.
        return new RoyalGrammaEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The registry entry is cast down, and a ClassCastException follows if it holds another
        // type.
        return (CapturedFishItem) ModItemRegistry.CapturedRoyalGramma;
    }
}
