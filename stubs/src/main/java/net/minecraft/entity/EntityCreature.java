package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityCreature, written from the mod's callers; not the real class.
 */
public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World worldIn) {
        super(worldIn);
    }
}
