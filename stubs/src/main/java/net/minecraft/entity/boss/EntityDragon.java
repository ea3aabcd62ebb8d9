package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityDragon, written from the mod's callers; not the real class.
 */
public class EntityDragon extends EntityLiving {
    public EntityDragon(World worldIn) {
        super(worldIn);
    }
}
