/*
 * Attaches a FishRenderer to every fish class the entity registry recorded, so it must run after
 * registerEntities. Each class gets its own renderer, built with the client's render manager, a
 * fresh FishModel and the species value derived from the class name.
 */
package org.prisalia.fancyfish.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.entity.model.FishModel;
import org.prisalia.fancyfish.entity.renderer.FishRenderer;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModEntityRendererRegistry
{
    public static void registerEntityRenderers()
    {
        logger = FancyFishMod.getLogger();

        logger.info("Registering entity renderers...");

        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();

        for (Class<? extends FishEntity> fishEntityClass : ModEntityRegistry.getModFishEntityClasses())
        {
            registerFishEntityRenderer(renderManager, fishEntityClass);
        }
    }

    // ==========
    // Private
    // ==========

    private static ModLogger logger;

    private static void registerFishEntityRenderer(RenderManager renderManager,
                                                   Class<? extends FishEntity> fishEntityClass)
    {
        // ClownFishEntity becomes ClownFish, which must match a FishEntity.Species constant by
        // name for valueOf; replace removes every occurrence of Entity, not only a trailing one.
        String speciesName = fishEntityClass.getSimpleName().replace("Entity", "");
        FishEntity.Species species = FishEntity.Species.valueOf(speciesName);
        logger.info("Registering entity renderer for " + species + "...");
        RenderingRegistry.registerEntityRenderingHandler(fishEntityClass,
                new FishRenderer(renderManager, new FishModel(), species));
    }

}
