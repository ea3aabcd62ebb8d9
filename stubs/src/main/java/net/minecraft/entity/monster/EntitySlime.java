package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntitySlime, written from the mod's callers; not the real class.
 */
public class EntitySlime extends EntityLiving {
    public EntitySlime(World worldIn) {
        super(worldIn);
    }
}
