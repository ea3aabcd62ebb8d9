/*
 * Builds a five-part fish model (body, dorsal fin, two side fins, tail) on a 16 by 16 texture and
 * draws it for a FishEntity. The constructor places every part once with zero rotation.
 * func_78088_a then optionally applies a half-size transform, tilts the whole fish by the entity's
 * field_70125_A, draws the four fixed parts, and finally draws the tail under a time-based
 * side-to-side swing. Each func_179094_E call is matched by a later func_179121_F, with the tail's
 * pair nested inside the child pair.
 */
package org.prisalia.fancyfish.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

import org.prisalia.fancyfish.entity.fish.FishEntity;

public class FishModel extends ModelBase {

    private ModelRenderer body;
    private ModelRenderer dorsalFin;
    private ModelRenderer leftFin;
    private ModelRenderer rightFin;
    private ModelRenderer tail;

    public FishModel() {

        // Both are set to 16, and each part below passes these same two fields to func_78787_b, so
        // changing them here changes all five parts.
        field_78090_t = 16;
        field_78089_u = 16;

        body = new ModelRenderer(this, 0, 0);
        // The first three arguments are minus half the sizes 1, 3 and 5, which centres the box on
        // its pivot at (0, 21.5, 0). It therefore spans y 20 to 23 and z -2.5 to 2.5.
        body.func_78789_a(-0.5F, -1.5F, -2.5F, 1, 3, 5);
        body.func_78793_a(0.0F, 21.5F, 0.0F);
        body.func_78787_b(field_78090_t, field_78089_u);
        body.field_78809_i = true;
        setRotation(body, 0.0F, 0.0F, 0.0F);

        dorsalFin = new ModelRenderer(this, 0, 1);
        // Zero size on the first axis makes a flat fin. With pivot y 20 and offset -1 it spans y
        // 19 to 20, just above the body's top at 20.
        dorsalFin.func_78789_a(0.0F, -1.0F, -1.0F, 0, 1, 2);
        dorsalFin.func_78793_a(0.0F, 20.0F, 0.0F);
        dorsalFin.func_78787_b(field_78090_t, field_78089_u);
        dorsalFin.field_78809_i = true;
        setRotation(dorsalFin, 0.0F, 0.0F, 0.0F);

        leftFin = new ModelRenderer(this, 0, 0);
        leftFin.func_78789_a(0.0F, 0.0F, -0.5F, 0, 1, 1);
        // Pivot x 0.5 is the body's side (half its width of 1) and y 23 is the body's bottom, so
        // the fin hangs below it; rightFin mirrors this at -0.5.
        leftFin.func_78793_a(0.5F, 23.0F, 0.0F);
        leftFin.func_78787_b(field_78090_t, field_78089_u);
        leftFin.field_78809_i = true;
        setRotation(leftFin, 0.0F, 0.0F, 0.0F);

        rightFin = new ModelRenderer(this, 0, 0);
        rightFin.func_78789_a(0.0F, 0.0F, -0.5F, 0, 1, 1);
        rightFin.func_78793_a(-0.5F, 23.0F, 0.0F);
        rightFin.func_78787_b(field_78090_t, field_78089_u);
        rightFin.field_78809_i = true;
        setRotation(rightFin, 0.0F, 0.0F, 0.0F);

        tail = new ModelRenderer(this, 0, 8);
        tail.func_78789_a(0.0F, -1.0F, 0.0F, 0, 2, 3);
        // Pivot z 2.5 is the body's rear end (-2.5 plus length 5), so the wag rotation below
        // swings the tail about its joint with the body.
        tail.func_78793_a(0.0F, 21.5F, 2.5F);
        tail.func_78787_b(field_78090_t, field_78089_u);
        tail.field_78809_i = true;
        setRotation(tail, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float time, float limbSwingDistance, float ageInTicks, float headYRotation,
                       float headXRotation, float scale) {

        // field_78091_s selects the half-size path. The transform opened here is closed only at
        // the end of the method, after every part is drawn.
        if (field_78091_s) {
            float childScale = 0.5F;
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(childScale, childScale, childScale);
            GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
        }

        // tilt the whole fish by its pitch around its centre
        FishEntity fishEntity = (FishEntity) entity;
        // Shift, rotate, shift back: dropping or reordering either shift would pivot the fish
        // about a different height and move it off its place.
        GlStateManager.func_179109_b(0.0f, 1.34375f, 0.0f);
        GlStateManager.func_179114_b(fishEntity.field_70125_A, 1.0f, 0.0f, 0.0f);
        GlStateManager.func_179109_b(0.0f, -1.34375f, 0.0f);

        super.func_78088_a(entity, time, limbSwingDistance, ageInTicks, headYRotation, headXRotation, scale);
        func_78087_a(time, limbSwingDistance, ageInTicks, headYRotation, headXRotation, scale, entity);

        body.func_78785_a(scale);
        dorsalFin.func_78785_a(scale);
        leftFin.func_78785_a(scale);
        rightFin.func_78785_a(scale);
        // tail wags once per second
        double animTime = System.currentTimeMillis()*0.001;
        // This bracket confines the wag rotation to the tail; the other four parts are already
        // drawn above, so they stay still.
        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(
                15.0f * (float)Math.sin(animTime*Math.PI*2.0),
                0, 1, 0);
        tail.func_78785_a(scale);
        GlStateManager.func_179121_F();

        // Matches the func_179094_E in the opening child branch, so both tests must use the same
        // flag.
        if (field_78091_s) {
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Copies three angles onto the part's rotation fields; every caller here passes zeros.
     */
    private void setRotation(ModelRenderer model, float rotateAngleX, float rotateAngleY, float rotateAngleZ) {
        model.field_78795_f = rotateAngleX;
        model.field_78796_g = rotateAngleY;
        model.field_78808_h = rotateAngleZ;
    }
}
