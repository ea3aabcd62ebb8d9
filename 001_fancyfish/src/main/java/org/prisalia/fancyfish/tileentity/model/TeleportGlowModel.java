/*
 * Client-only model with one part built from four flat 16-unit boxes, each with one size of 0. At
 * z 0, z 16, x 0 and x 16 they form the four upright sides of an open square, with no top or
 * bottom. Render draws that part at the given scale and ignores the entity and animation
 * arguments.
 */
package org.prisalia.fancyfish.tileentity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TeleportGlowModel extends ModelBase {

    private ModelRenderer body;
    
    public TeleportGlowModel() {
        this.field_78090_t = 16;
        this.field_78089_u = 16;
        
        this.body = new ModelRenderer(this, 0, 0);
        // Every box here has a zero size in one axis, so each one is a flat panel rather than a
        // solid block.
        this.body.func_78789_a(0.0F, 0.0F, 0.0F, 16, 16, 0);
        this.body.func_78789_a(0.0F, 0.0F, 16, 16, 16, 0);
        this.body.func_78789_a(0, 0, 0, 0, 16, 16);
        this.body.func_78789_a(16, 0, 0, 0, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78787_b(this.field_78090_t, this.field_78089_u);
        this.body.field_78809_i = true;
        setRotation(this.body, 0.0F, 0.0F, 0.0F);
    }
    
    @Override
    public void func_78088_a(Entity entity, float time, float limbSwingDistance, float ageInTicks, float headYRotation, float headXRotation, float scale) {       
        this.body.func_78785_a(scale);
    }
    
    private void setRotation(ModelRenderer model, float rotateAngleX, float rotateAngleY, float rotateAngleZ) {
        model.field_78795_f = rotateAngleX;
        model.field_78796_g = rotateAngleY;
        model.field_78808_h = rotateAngleZ;
    }
}
