/*
 * Binds the item of each block in ModBlockRegistry.getModBlocks() at meta 0 to the model location
 * FancyFish:<id> with the inventory variant; that list fills only in
 * ModBlockRegistry.registerBlocks, so calling this earlier binds nothing.
 */
package org.prisalia.fancyfish.block;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

/**
 * The block item renderer registry registers the inventory models
 * used to render the items of modded blocks.
 */
public class ModBlockItemRendererRegistry {

    private static ModLogger logger;

    /**
     * Registers a item renderer for all modded blocks
     */
    public static void registerBlockItemRenderers() {
        logger = FancyFishMod.getLogger();

        logger.info("Registering block item renderers...");

        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        ItemModelMesher itemModelMesher = renderItem.func_175037_a();

        String locationPrefix = "FancyFish:";

        List<ModBlock> modBlocks = ModBlockRegistry.getModBlocks();
        for (ModBlock modBlock : modBlocks) {
            String blockId = modBlock.getId();
            logger.info("Registering block item renderer for " + blockId + "...");
            // For KelpBlock, whose id is Kelp, this binds location FancyFish:Kelp with variant
            // inventory.
            itemModelMesher.func_178086_a(Item.func_150898_a(modBlock), 0,
                    new ModelResourceLocation(locationPrefix + blockId, "inventory"));
        }
    }
}
