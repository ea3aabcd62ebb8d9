package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityMinecart, written from the mod's callers; not the real class.
 */
public abstract class EntityMinecart extends Entity {
    public EntityMinecart(World worldIn) {
        super(worldIn);
        func_70105_a(0.98F, 0.7F);
    }

    public EntityMinecart(World worldIn, double x, double y, double z) {
        this(worldIn);
        func_70107_b(x, y, z);
    }

    /** Rolls along by its motion. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }
}
