/*
 * Draws fish entities with a given model and one fixed texture, chosen by species at construction,
 * so one renderer is needed per species.
 */
package org.prisalia.fancyfish.entity.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.prisalia.fancyfish.entity.fish.FishEntity;

public class FishRenderer extends RenderLiving {

    private ResourceLocation fishTexture;

    public FishRenderer(RenderManager renderManager, ModelBase modelBase, FishEntity.Species species) {
        super(renderManager, modelBase, 0.1f);

        // The species' string form names the image: a species printing as clown gives
        // fancyfish:textures/entity/fish/clown.png.
        String textureUrl = "fancyfish:textures/entity/fish/"+species+".png";
        fishTexture = new ResourceLocation(textureUrl);
    }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTickTime) {
        // do nothing!
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return fishTexture;
    }
}
