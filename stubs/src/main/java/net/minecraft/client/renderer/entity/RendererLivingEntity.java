package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft 1.8.9's RendererLivingEntity, written from the mod's callers; not the real class.
 */
public abstract class RendererLivingEntity<T extends EntityLivingBase> extends Render<T> {
    /** mainModel. */
    protected ModelBase field_77045_g;

    public RendererLivingEntity(RenderManager renderManager, ModelBase modelBase, float shadowSize) {
        super(renderManager);
        field_77045_g = modelBase;
        field_76989_e = shadowSize;
    }

    /** preRenderCallback. */
    protected void func_77041_b(T entity, float partialTickTime) {
    }

    /** doRender: in a matrix of its own, lets the subclass scale the entity, then binds its texture and renders the model. */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        field_77045_g.field_78091_s = entity.func_70631_g_();
        func_77041_b(entity, partialTicks);
        if (func_180548_c(entity)) {
            field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F,
                    entity.field_70125_A, 0.0625F);
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
