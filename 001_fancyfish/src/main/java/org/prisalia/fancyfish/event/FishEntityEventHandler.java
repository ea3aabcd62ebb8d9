/*
 * Listens for item pickups. When the picked-up stack's item is a FishScaleItem, it calls
 * func_71064_a on the player with ModAchievements.HarvestScales and 1. Registration happens in the
 * parent constructor.
 */
package org.prisalia.fancyfish.event;

import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.item.FishScaleItem;

public class FishEntityEventHandler extends ModEventHandler {

    public static final String ID = "FishEntity";

    public FishEntityEventHandler() {
        super(ID);
    }

    @SubscribeEvent
    public void pickUpFishScale(EntityItemPickupEvent event) {
        // Any other item returns before the player is touched.
        if (!(event.item.func_92059_d().func_77973_b() instanceof FishScaleItem)) {
            return;
        }

        event.entityPlayer.func_71064_a(ModAchievements.HarvestScales, 1);
    }
}
