/*
 * On the client, renders a new entity of each registered fish class through its registered
 * renderer, then checks the last texture bound and the model scale. It then renders a baby clown
 * fish and checks that it draws five boxes at half scale. Finally it checks that the matrix stack
 * is back to empty.
 */
package org.prisalia.fancyfish.fish;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.renderer.FishRenderer;

/** J9 on the client: each fish class drawn through its registered renderer. */
public class FishClientTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.CLIENT);
    }

    @SuppressWarnings("unchecked")
    static void render(Entity e) {
        ((Render<Entity>) RenderingRegistry.getEntityRenderers().get(e.getClass())).func_76986_a(e, 0, 0, 0, 0, 0);
    }

    @Test
    public void drawsEachSpeciesWithItsTextureAndBabiesAtHalfSize() throws Exception {
        World w = new World(true);
        List<ResourceLocation> bound = Minecraft.func_71410_x().func_175598_ae().field_78724_e.getBoundTextures();
        Map<Class<? extends Entity>, Render<?>> renderers = RenderingRegistry.getEntityRenderers();
        assertEquals(9, renderers.size());
        for (Class<? extends Entity> c : renderers.keySet()) {
            assertTrue(renderers.get(c) instanceof FishRenderer);
            // Each fish class needs a public constructor that takes only a World.
            render(c.getConstructor(World.class).newInstance(w));
            // The texture path comes from the class name: ClownFishEntity gives "ClownFish" and so
            // "fancyfish:textures/entity/fish/ClownFish.png".
            String species = c.getSimpleName().replace("Entity", "");
            assertEquals(new ResourceLocation("fancyfish:textures/entity/fish/" + species + ".png"),
                    bound.get(bound.size() - 1));
            assertEquals(1.0F, ModelRenderer.getLastRenderScale(), 0);
        }
        ClownFishEntity baby = new ClownFishEntity(w);
        // A negative value of -24000 here is what the half-size check below treats as a baby.
        baby.func_70873_a(-24000);
        // Counting before the render lets the difference give the boxes drawn for the baby alone.
        int boxes = ModelRenderer.getRenderedBoxCount();
        render(baby);
        assertEquals(5, ModelRenderer.getRenderedBoxCount() - boxes);
        assertEquals(0.5F, ModelRenderer.getLastRenderScale(), 0);
        // A depth of 0 means every matrix pushed during these renders was popped again.
        assertEquals(0, GlStateManager.getMatrixDepth());
    }
}
