package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityWitch, written from the mod's callers; not the real class.
 */
public class EntityWitch extends EntityMob {
    public EntityWitch(World worldIn) {
        super(worldIn);
    }
}
