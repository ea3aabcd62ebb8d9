package net.minecraft.client.model;

/**
 * Stand-in for Minecraft 1.8.9's ModelRenderer, written from the mod's callers; not the real class.
 * Rendering draws nothing but adds the boxes drawn to a static count.
 */
public class ModelRenderer {
    private static int renderedBoxCount;
    private static float lastRenderScale;

    /** textureWidth, textureHeight. */
    public float field_78801_a;
    public float field_78799_b;
    /** rotationPointX, Y, Z. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** rotateAngleX, Y, Z (radians). */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** mirror. */
    public boolean field_78809_i;
    private int boxCount;

    public ModelRenderer(ModelBase model) {
        field_78801_a = model.field_78090_t;
        field_78799_b = model.field_78089_u;
        model.field_78092_r.add(this);
    }

    /** The texture offsets only matter for drawing, which the stand-in does not do. */
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this(model);
    }

    /** addBox. */
    public ModelRenderer func_78789_a(float offX, float offY, float offZ, int width, int height, int depth) {
        boxCount++;
        return this;
    }

    /** setRotationPoint. */
    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        field_78800_c = rotationPointXIn;
        field_78797_d = rotationPointYIn;
        field_78798_e = rotationPointZIn;
    }

    /** setTextureSize. */
    public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn) {
        field_78801_a = textureWidthIn;
        field_78799_b = textureHeightIn;
        return this;
    }

    /** render (the placing and turning by rotation point and angles leave nothing to record). */
    public void func_78785_a(float scale) {
        renderedBoxCount += boxCount;
        lastRenderScale = net.minecraft.client.renderer.GlStateManager.getScale();
    }

    /** The GlStateManager scale the last rendered part was drawn at (stand-in accessor). */
    public static float getLastRenderScale() {
        return lastRenderScale;
    }

    /** How many boxes all ModelRenderers have rendered so far (stand-in accessor). */
    public static int getRenderedBoxCount() {
        return renderedBoxCount;
    }
}
