package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityGhast, written from the mod's callers; not the real class.
 */
public class EntityGhast extends EntityFlying {
    public EntityGhast(World worldIn) {
        super(worldIn);
    }
}
