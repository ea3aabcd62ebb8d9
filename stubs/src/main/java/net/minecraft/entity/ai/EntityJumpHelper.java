package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Stand-in for Minecraft 1.8.9's EntityJumpHelper, written from the mod's callers; not the real class.
 */
public class EntityJumpHelper {
    private final EntityLiving entity;
    protected boolean field_75662_b;

    public EntityJumpHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75660_a() {
        field_75662_b = true;
    }

    public void func_75661_b() {
        entity.func_70637_d(field_75662_b);
        field_75662_b = false;
    }
}
