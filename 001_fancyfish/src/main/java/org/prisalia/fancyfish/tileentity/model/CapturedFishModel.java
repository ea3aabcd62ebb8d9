/*
 * Client-only model of a small fish built from five parts on a 16 by 16 texture: a body, a top
 * fin, two side fins and a tail. Each render draws the body and three fins fixed in place. The
 * tail is drawn between two GlStateManager calls around a rotation about Y. That angle comes from
 * wall-clock time, not from the entity or tick arguments, so every captured fish swings its tail
 * in step.
 */
package org.prisalia.fancyfish.tileentity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CapturedFishModel extends ModelBase {

    private ModelRenderer body;
    private ModelRenderer dorsalFin;
    private ModelRenderer leftFin;
    private ModelRenderer rightFin;
    private ModelRenderer tail;

    public CapturedFishModel() {
        this.field_78090_t = 16;
        this.field_78089_u = 16;

        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78789_a(-0.5F, -1.5F, -2.5F, 1, 3, 5);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78787_b(this.field_78090_t, this.field_78089_u);
        this.body.field_78809_i = true;
        // All three angles start at zero and stay that way. The tail's motion is applied at draw
        // time, not stored in these fields.
        setRotation(this.body, 0.0F, 0.0F, 0.0F);

        this.dorsalFin = new ModelRenderer(this, 0, 1);
        this.dorsalFin.func_78789_a(0, -1, -1, 0, 1, 2);
        this.dorsalFin.func_78793_a(0, -1.5F, 0);
        this.dorsalFin.func_78787_b(this.field_78090_t, this.field_78089_u);
        this.dorsalFin.field_78809_i = true;
        setRotation(this.dorsalFin, 0.0F, 0.0F, 0.0F);

        this.leftFin = new ModelRenderer(this, 0, 0);
        this.leftFin.func_78789_a(0, 0, -0.5F, 0, 1, 1);
        // The fin and tail origins (±0.5, 1.5, -1.5, 2.5) equal the body's own bounds, which are
        // its offsets plus its sizes, so each part sits on an edge of the body.
        this.leftFin.func_78793_a(0.5F, 1.5F, 0);
        this.leftFin.func_78787_b(this.field_78090_t, this.field_78089_u);
        this.leftFin.field_78809_i = true;
        setRotation(this.leftFin, 0.0F, 0.0F, 0.0F);

        this.rightFin = new ModelRenderer(this, 0, 0);
        this.rightFin.func_78789_a(0, 0, -0.5F, 0, 1, 1);
        this.rightFin.func_78793_a(-0.5F, 1.5F, 0);
        this.rightFin.func_78787_b(this.field_78090_t, this.field_78089_u);
        this.rightFin.field_78809_i = true;
        setRotation(this.rightFin, 0.0F, 0.0F, 0.0F);

        this.tail = new ModelRenderer(this, 0, 8);
        this.tail.func_78789_a(0, -1, 0, 0, 2, 3);
        this.tail.func_78793_a(0, 0, 2.5F);
        this.tail.func_78787_b(this.field_78090_t, this.field_78089_u);
        this.tail.field_78809_i = true;
        setRotation(this.tail, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float time, float limbSwingDistance, float ageInTicks, float headYRotation, float headXRotation, float scale) {

        // This runs the empty override below, so no part angles change from frame to frame.
        func_78087_a(time, limbSwingDistance, ageInTicks, headYRotation, headXRotation, scale, entity);

        this.body.func_78785_a(scale);
        this.dorsalFin.func_78785_a(scale);
        this.leftFin.func_78785_a(scale);
        this.rightFin.func_78785_a(scale);

        // Milliseconds times 0.001 gives seconds, and only the fraction after the whole second
        // sets the angle. Example: at x.25 s the angle is 15 * sin(π/2) = 15, and at x.75 s it is
        // -15.
        double animTime = System.currentTimeMillis() * 0.001;

        // swing the tail from side to side once per second
        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(15 * (float) Math.sin(animTime * Math.PI * 2), 0.0F, 1.0F, 0.0F);
        this.tail.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_78087_a(float time, float limbSwingDistance, float ageInTicks, float headYRotation, float headXRotation, float scale, Entity entity) {
    }

    private void setRotation(ModelRenderer model, float rotateAngleX, float rotateAngleY, float rotateAngleZ) {
        model.field_78795_f = rotateAngleX;
        model.field_78796_g = rotateAngleY;
        model.field_78808_h = rotateAngleZ;
    }
}
