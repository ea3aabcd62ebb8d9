/*
 * Breeding task for a fish. func_75250_a runs only when the fish passes func_70880_s and stores
 * the nearest fish of the same class within 8 blocks that func_70878_b accepts. func_75246_d then
 * steers toward that mate at the fish's swimming speed each tick and counts ticks in
 * spawnBabyDelay. Once the counter reaches 60, spawnBaby runs if the two are under 3 blocks apart,
 * and func_75253_b returns false. func_75253_b also returns false when the mate fails func_70089_S
 * or func_70880_s, and func_75251_c clears the mate and the counter.
 */
package org.prisalia.fancyfish.entity.ai;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.stats.StatList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.logger.ModLogger;

public class FishEntityAIMate extends EntityAIBase
{
    public FishEntityAIMate(FishEntity fishEntity)
    {
        if (logger == null)
        {
            logger = FancyFishMod.getLogger();
        }

        this.fishEntity = fishEntity;
        this.world = fishEntity.field_70170_p;
        // Uses the same mask, 1, as the other fish AI classes.
        func_75248_a(1);
    }

    // ==========
    // EntityAIBase
    // ==========

    @Override
    public boolean func_75250_a()
    {
        if (!fishEntity.func_70880_s())
        {
            return false;
        }

        // The mate found here is kept, so later ticks chase the same fish rather than searching
        // again.
        targetMate = getNearbyMate();
        return targetMate != null;
    }

    @Override
    public boolean func_75253_b()
    {
        // Relies on targetMate being set, which holds after func_75250_a returned true.
        return targetMate.func_70089_S() && targetMate.func_70880_s() && spawnBabyDelay < 60;
    }

    @Override
    public void func_75251_c()
    {
        targetMate = null;
        spawnBabyDelay = 0;
    }

    @Override
    public void func_75246_d()
    {
        // The counter grows even on a tick where targetMate is null.
        ++spawnBabyDelay;
        if (targetMate == null)
        {
            return;
        }

        double distanceSquared = fishEntity.func_70068_e(targetMate);
        double distance = Math.sqrt(distanceSquared);
        // Keeps the division below finite when the two fish share a position.
        if (distance < 0.001)
        {
            distance = 0.001;
        }

        double targetMotionX = targetMate.field_70165_t - fishEntity.field_70165_t;
        double targetMotionY = targetMate.field_70163_u - fishEntity.field_70163_u;
        double targetMotionZ = targetMate.field_70161_v - fishEntity.field_70161_v;

        // Speed over distance yields a vector as long as the swimming speed, pointing at the mate:
        // an offset of (0, 0, 4) at speed 0.2 gives (0, 0, 0.2).
        double factor = fishEntity.getSwimmingSpeed() / distance;
        targetMotionX *= factor;
        targetMotionY *= factor;
        targetMotionZ *= factor;

        fishEntity.setTargetMotion(targetMotionX, targetMotionY, targetMotionZ);

        if (spawnBabyDelay >= 60 && distance < 3.0)
        {
            spawnBaby();
        }
    }

    // ==========
    // Private
    // ==========

    private static ModLogger logger;

    private FishEntity fishEntity;
    private World world;
    private FishEntity targetMate;
    private int spawnBabyDelay;

    private FishEntity getNearbyMate()
    {
        // The fish's own box grown by 8 on every side; the query is limited to the fish's own
        // class.
        double scanExtent = 8.0;
        AxisAlignedBB scanVolume = fishEntity.func_174813_aQ().func_72314_b(scanExtent, scanExtent, scanExtent);
        List list = world.func_72872_a(fishEntity.getClass(), scanVolume);
        double minSquaredDistance = Double.MAX_VALUE;
        FishEntity nearbyMate = null;
        for (Object item : list)
        {
            FishEntity potentialMate = (FishEntity) item;
            // Keeps the closest candidate that func_70878_b accepts; because the comparison is
            // strict, on a tie the first one found stays.
            if (fishEntity.func_70878_b(potentialMate) &&
                    fishEntity.func_70068_e(potentialMate) < minSquaredDistance)
            {
                nearbyMate = potentialMate;
                minSquaredDistance = fishEntity.func_70068_e(potentialMate);
            }
        }

        return nearbyMate;
    }

    /**
     * When func_90011_a returns null nothing else happens: no stat, no age changes, no particles
     * and no orb.
     */
    private void spawnBaby()
    {
        logger.debug("Spawned baby fish of type: " + fishEntity.getSpecies());
        EntityAgeable babyFish = fishEntity.func_90011_a(targetMate);
        if (babyFish != null)
        {
            // The stat goes to the fish's func_146083_cb player, or to the mate's if the fish has
            // none; if neither has one, no stat is recorded.
            EntityPlayer entityPlayer = fishEntity.func_146083_cb();

            if (entityPlayer == null && targetMate.func_146083_cb() != null)
            {
                entityPlayer = targetMate.func_146083_cb();
            }

            if (entityPlayer != null)
            {
                entityPlayer.func_71029_a(StatList.field_151186_x);
            }

            double posX = fishEntity.field_70165_t;
            double posY = fishEntity.field_70163_u;
            double posZ = fishEntity.field_70161_v;

            // Both parents are given 6000 through func_70873_a and then func_70875_t is called on
            // each, while the baby is given -24000.
            fishEntity.func_70873_a(6000);
            targetMate.func_70873_a(6000);
            fishEntity.func_70875_t();
            targetMate.func_70875_t();

            babyFish.func_70873_a(-24000);
            // The baby is placed at the parent's position, saved before these calls, with both
            // angle arguments 0.
            babyFish.func_70012_b(posX, posY, posZ, 0.0F, 0.0F);
            world.func_72838_d(babyFish);
            Random random = fishEntity.func_70681_au();

            // Seven HEART particles, offset sideways by up to field_70130_N and upward from 0.5 to
            // 0.5 plus field_70131_O, each with a small Gaussian velocity of spread 0.02.
            for (int i = 0; i < 7; ++i)
            {
                double xOffset = random.nextGaussian() * 0.02;
                double yOffset = random.nextGaussian() * 0.02;
                double zOffset = random.nextGaussian() * 0.02;

                world.func_175688_a(EnumParticleTypes.HEART,
                        posX + fishEntity.field_70130_N * (random.nextDouble() * 2.0 - 1.0),
                        posY + 0.5 + random.nextDouble() * fishEntity.field_70131_O,
                        posZ + fishEntity.field_70130_N * (random.nextDouble() * 2.0 - 1.0)
                        , xOffset, yOffset, zOffset);
            }

            // An orb worth 1 to 7 is added only when the doMobLoot game rule is on.
            if (world.func_82736_K().func_82766_b("doMobLoot"))
            {
                world.func_72838_d(new EntityXPOrb(world, posX, posY, posZ, random.nextInt(7) + 1));
            }

        }
    }

}
