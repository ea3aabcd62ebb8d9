package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8.9's Render, written from the mod's callers; not the real class.
 */
public abstract class Render<T extends Entity> {
    /** renderManager. */
    protected final RenderManager field_76990_c;
    /** shadowSize. */
    protected float field_76989_e;

    protected Render(RenderManager renderManager) {
        field_76990_c = renderManager;
    }

    /** doRender. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    /** getEntityTexture. */
    protected abstract ResourceLocation func_110775_a(T entity);

    /** bindEntityTexture: false when the entity has no texture. */
    protected boolean func_180548_c(T entity) {
        ResourceLocation location = func_110775_a(entity);
        if (location == null) {
            return false;
        }
        func_110776_a(location);
        return true;
    }

    /** bindTexture. */
    public void func_110776_a(ResourceLocation location) {
        field_76990_c.field_78724_e.func_110577_a(location);
    }
}
