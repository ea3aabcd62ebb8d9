package net.minecraft.entity.item;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityMinecartEmpty, written from the mod's callers; not the real class.
 * The plain rideable minecart.
 */
public class EntityMinecartEmpty extends EntityMinecart {
    public EntityMinecartEmpty(World worldIn) {
        super(worldIn);
    }

    public EntityMinecartEmpty(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
}
