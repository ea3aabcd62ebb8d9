/*
 * Steers a fish while its func_70090_H check is false, by setting the fish's target motion. On a
 * func_75246_d tick, one time in ten or whenever the fish has no target motion, it either searches
 * up to four random nearby columns for a water target and aims at it with horizontal speed 0.2,
 * or, if none is found, picks a random horizontal direction at that speed. A found target stays in
 * targetWater, targetX and targetZ across ticks, and no new search happens until func_75251_c
 * clears targetWater.
 */
package org.prisalia.fancyfish.entity.ai;

import java.util.Random;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.logger.ModLogger;

public class FishEntityAIFlopAround extends EntityAIBase
{
    public FishEntityAIFlopAround(FishEntity fishEntity)
    {
        if (logger == null)
        {
            logger = FancyFishMod.getLogger();
        }

        this.fishEntity = fishEntity;
        // This private Random picks the search offsets, while the fish's func_70681_au supplies
        // the one-in-ten roll and the random angle.
        this.random = new Random();
        func_75248_a(1);
    }

    // ==========
    // EntityAIBase
    // ==========

    @Override
    public void func_75251_c()
    {
        targetWater = false;
    }

    @Override
    public boolean func_75250_a()
    {
        return !fishEntity.func_70090_H();
    }

    @Override
    public void func_75246_d()
    {
        fishEntity.func_70683_ar().func_75660_a();
        if (fishEntity.func_70681_au().nextInt(10) == 0 || !fishEntity.hasTargetMotion())
        {
            BlockPos pos = null;
            if (!targetWater)
            {
                World world = fishEntity.field_70170_p;
                for (int tries = 0; tries < 4; ++tries)
                {
                    pos = new BlockPos(fishEntity);
                    // Starts one block above the fish, shifted by -2 to 2 in x and z, then steps
                    // down while the block is Blocks.field_150350_a and y is above 1, so pos ends
                    // at the first other block or at y 1.
                    for (pos = pos.func_177965_g(random.nextInt(5) - 2).func_177964_d(random.nextInt(5) - 2).func_177984_a();
                         world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a &&
                                 pos.func_177956_o() > 1;
                         pos = pos.func_177977_b())
                    {
                    }

                    // When no try succeeds, targetX and targetZ hold the last column tried, but
                    // they go unused because targetWater stays false.
                    targetWater = world.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j;
                    targetX = pos.func_177958_n() + 0.5;
                    targetZ = pos.func_177952_p() + 0.5;

                    if (targetWater)
                    {
                        break;
                    }
                }
            }

            // The Y target stays 0 in both branches, so this task never asks for vertical motion.
            double targetMotionX = 0;
            double targetMotionY = 0;
            double targetMotionZ = 0;

            if (targetWater)
            {
                targetMotionX = targetX - fishEntity.field_70165_t;
                targetMotionZ = targetZ - fishEntity.field_70161_v;
                // Normalises the offset to length 0.2: an offset of (3, 4) has length 5, giving
                // factor 0.04 and motion (0.12, 0.16).
                double factor = 0.2 / Math.sqrt(targetMotionX * targetMotionX + targetMotionZ * targetMotionZ);
                targetMotionX *= factor;
                targetMotionZ *= factor;
            }
            else
            {
                // A random angle up to 2π is turned into a horizontal vector through the two
                // MathHelper calls and scaled by 0.2.
                float angle = fishEntity.func_70681_au().nextFloat() * (float) Math.PI * 2.0F;
                targetMotionX = MathHelper.func_76134_b(angle) * 0.2F;
                targetMotionZ = MathHelper.func_76126_a(angle) * 0.2F;
            }

            fishEntity.setTargetMotion(targetMotionX, targetMotionY, targetMotionZ);
        }
    }

    // ==========
    // Private
    // ==========

    private FishEntity fishEntity;
    private boolean targetWater;
    private double targetX;
    private double targetZ;
    private Random random;

    private static ModLogger logger;
}
