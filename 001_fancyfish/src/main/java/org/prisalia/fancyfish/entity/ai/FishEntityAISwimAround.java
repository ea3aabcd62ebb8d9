/*
 * Wandering task for a fish, run while func_70090_H holds. One tick in fifty, or whenever the fish
 * lacks a target motion, it picks a random horizontal direction and a random vertical part, each
 * scaled by the swimming speed read in the constructor. If the block above is neither of the two
 * checked materials, the vertical part is forced downward. If func_70090_H fails during a tick,
 * the target is replaced by a straight descent.
 */
package org.prisalia.fancyfish.entity.ai;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.logger.ModLogger;

public class FishEntityAISwimAround extends EntityAIBase
{
    public FishEntityAISwimAround(FishEntity fishEntity)
    {
        if (logger == null)
        {
            logger = FancyFishMod.getLogger();
        }

        this.fishEntity = fishEntity;
        // Read once, so later changes to the fish's swimming speed never reach this task.
        swimmingSpeed = fishEntity.getSwimmingSpeed();
        func_75248_a(1);
    }

    // ==========
    // EntityAIBase
    // ==========

    @Override
    public boolean func_75250_a()
    {
        return fishEntity.func_70090_H();
    }

    @Override
    public void func_75246_d()
    {
        if (fishEntity.func_70681_au().nextInt(50) == 0 || !fishEntity.hasTargetMotion())
        {
            float angle = fishEntity.func_70681_au().nextFloat() * (float) Math.PI * 2.0F;
            double targetMotionX = MathHelper.func_76134_b(angle) * swimmingSpeed;
            double targetMotionZ = MathHelper.func_76126_a(angle) * swimmingSpeed;
            // Uniform in [-speed, speed): at speed 0.2, a roll of 0.75 gives 0.1.
            double targetMotionY = (fishEntity.func_70681_au().nextDouble() * 2.0 - 1.0) * swimmingSpeed;

            BlockPos posAbove = new BlockPos(fishEntity.field_70165_t, fishEntity.field_70163_u, fishEntity.field_70161_v).func_177984_a();

            Material materialAbove = fishEntity.field_70170_p.func_180495_p(posAbove).func_177230_c().func_149688_o();
            if (materialAbove != Material.field_151586_h && materialAbove != Material.field_151579_a)
            {
                System.out.println("Hit roof!!!!");

                // Writes -swimmingSpeed straight into the fish's field_70181_x as well as into the
                // target.
                fishEntity.field_70181_x = targetMotionY = -swimmingSpeed;
            }
            fishEntity.setTargetMotion(targetMotionX, targetMotionY, targetMotionZ);
        }

        // Runs after the choice above, so it overrides any target picked on this tick.
        if (!fishEntity.func_70090_H())
        {
            fishEntity.setTargetMotion(0.0, -swimmingSpeed, 0.0);
        }
    }

    // ==========
    // Private
    // ==========

    private FishEntity fishEntity;
    private double swimmingSpeed;

    private static ModLogger logger;
}
