/*
 * Defines one fish species by giving the shared fish base a species tag, a swimming speed of 0.2
 * and two scale items that are equally likely per drop.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class BlennyEntity extends FishEntity {
    public static final String ID = "Blenny";
    public static final int PRIMARY_EGG_COLOUR = 0x67E500;
    public static final int SECONDARY_EGG_COLOUR = 0xFCFF7F;

    public BlennyEntity(World world) {
        super(world, Species.Blenny, 0.2, new FishScaleItem[]{
                ModItemRegistry.GreenFishScale,
                ModItemRegistry.YellowFishScale,
        });
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Breeding ignores the partner passed in and builds a new Blenny in this entity's own
        // world.
        return new BlennyEntity(field_70170_p);
    }

    @Override
    public CapturedFishItem getCapturedFishItem() {
        // The registry field is cast down, so a ClassCastException follows if it holds another
        // item type.
        return (CapturedFishItem) ModItemRegistry.CapturedBlenny;
    }
}
