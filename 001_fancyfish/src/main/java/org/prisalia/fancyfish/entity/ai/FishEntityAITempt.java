/*
 * Draws a fish toward a player holding a given item. func_75250_a waits until delayTemptCounter
 * runs out, then takes the player func_72890_a returns within range 10, who must pass func_70090_H
 * and hold temptItem. Each func_75246_d tick spends one count of temptCounter and aims the fish at
 * the player at its swimming speed. func_75253_b stops the task when the counter goes negative,
 * when the fish is within 0.5, or, for a fish scared by movement, when the player is within 6 with
 * field_70133_I set; func_75251_c restarts both counters.
 */
package org.prisalia.fancyfish.entity.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.prisalia.fancyfish.entity.fish.FishEntity;

public class FishEntityAITempt extends EntityAIBase
{
    public FishEntityAITempt(FishEntity temptedFishEntity, Item temptItem, boolean scaredByPlayerMovement)
    {
        this.temptedFishEntity = temptedFishEntity;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
        func_75248_a(1);
    }

    // ==========
    // EntityAIBase
    // ==========

    @Override
    public boolean func_75250_a()
    {
        if (delayTemptCounter > 0)
        {
            --delayTemptCounter;
            return false;
        }

        temptingPlayer = temptedFishEntity.field_70170_p.func_72890_a(temptedFishEntity, 10.0);

        if (temptingPlayer == null || !temptingPlayer.func_70090_H())
        {
            return false;
        }

        ItemStack itemstack = temptingPlayer.func_71045_bC();
        return itemstack != null && itemstack.func_77973_b() == temptItem;
    }

    @Override
    public boolean func_75253_b()
    {
        if (temptCounter < 0)
        {
            return false;
        }

        // distance is the value computed on the last func_75246_d tick, not a fresh measurement.
        if (scaredByPlayerMovement && distance < 6.0 && temptingPlayer.field_70133_I)
        {
            return false;
        }

        return distance > 0.5;
    }

    @Override
    public void func_75249_e()
    {

    }

    @Override
    public void func_75251_c()
    {
        temptingPlayer = null;
        // After a stop, 20 calls to func_75250_a return false before a player is looked up again,
        // and the next run lasts until 50 is decremented below 0.
        delayTemptCounter = 20;
        temptCounter = 50;
    }

    @Override
    public void func_75246_d()
    {
        --temptCounter;

        distance = temptedFishEntity.func_70011_f(
                temptingPlayer.field_70165_t,
                temptingPlayer.field_70163_u,
                temptingPlayer.field_70161_v);
        // Keeps the factor below finite when the fish sits on the player's position.
        if (distance < 0.001)
        {
            distance = 0.001;
        }

        double targetMotionX = temptingPlayer.field_70165_t - temptedFishEntity.field_70165_t;
        double targetMotionY = temptingPlayer.field_70163_u - temptedFishEntity.field_70163_u;
        double targetMotionZ = temptingPlayer.field_70161_v - temptedFishEntity.field_70161_v;

        // Scales by speed over distance, e.g. distance 5 at speed 0.2 gives factor 0.04, so a
        // player 1 block above makes Y 0.04.
        double factor = temptedFishEntity.getSwimmingSpeed() / distance;
        targetMotionX *= factor;
        targetMotionY *= factor;
        targetMotionZ *= factor;

        temptedFishEntity.setTargetMotion(targetMotionX, targetMotionY, targetMotionZ);
    }

    // ==========
    // Private
    // ==========

    private FishEntity temptedFishEntity;
    private EntityPlayer temptingPlayer;
    private int delayTemptCounter;
    private int temptCounter;
    private Item temptItem;
    private double distance;
    private boolean scaredByPlayerMovement;
}
