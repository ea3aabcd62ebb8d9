/*
 * Client-side lifecycle proxy in which each phase logs its entry. preInit registers tile entities,
 * blocks, items, entities, achievements and event handlers; init registers recipes, world
 * generators, the GUI handler and the tile entity, block item, item and entity renderers; postInit
 * only logs. The logger is obtained in preInit and kept in a field that init and postInit read, so
 * preInit must run before either of them, which FML's phase order provides. Apart from the
 * renderer registrations, the steps match ServerProxy.
 */
package org.prisalia.fancyfish.proxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.block.ModBlockItemRendererRegistry;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;
import org.prisalia.fancyfish.entity.ModEntityRegistry;
import org.prisalia.fancyfish.entity.ModEntityRendererRegistry;
import org.prisalia.fancyfish.event.ModEventRegistry;
import org.prisalia.fancyfish.gui.ModGuiRegistry;
import org.prisalia.fancyfish.item.ModItemRegistry;
import org.prisalia.fancyfish.item.ModItemRendererRegistry;
import org.prisalia.fancyfish.logger.ModLogger;
import org.prisalia.fancyfish.recipe.ModRecipeRegistry;
import org.prisalia.fancyfish.tileentity.ModTileEntityRegistry;
import org.prisalia.fancyfish.tileentity.ModTileEntityRendererRegistry;
import org.prisalia.fancyfish.world.gen.feature.ModWorldGeneratorRegistry;

public class ClientProxy extends BaseProxy {

    @Override
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Only this method sets the logger field, so a call to init or postInit without a prior
        // preInit would dereference null.
        logger = FancyFishMod.getLogger();
        logger.info("ClientProxy:preInit(...)");
        logger.info("Debug Logging: " + (ModConfiguration.getDebugLogging() ? "Enabled" : "Disabled"));
        logger.debug("Config File: " + event.getSuggestedConfigurationFile().getPath());
        Side side = event.getSide();
        logger.info("Game Mode: " + side);

        // This registration happens a phase earlier than ModRecipeRegistry.registerRecipes in
        // init, whose recipe constructors read ModItemRegistry and ModBlockRegistry fields.
        ModTileEntityRegistry.registerTileEntities();
        ModBlockRegistry.registerBlocks();
        ModItemRegistry.registerItems();
        ModEntityRegistry.registerEntities();
        ModAchievements.registerAchievements();
        ModEventRegistry.registerEventHandlers();
    }

    @Override
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        logger.info("ClientProxy:init(...)");
        ModRecipeRegistry.registerRecipes();
        ModWorldGeneratorRegistry.registerWorldGenerators();
        ModGuiRegistry.registerGuiHandler();
        // The four renderer registrations exist only on this side; ServerProxy's init stops after
        // the GUI handler.
        ModTileEntityRendererRegistry.registerTileEntityRenderers();
        ModBlockItemRendererRegistry.registerBlockItemRenderers();
        ModItemRendererRegistry.registerItemRenderers();
        ModEntityRendererRegistry.registerEntityRenderers();
    }

    @Override
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        logger.info("ClientProxy:postInit(...)");
    }

    private ModLogger logger;
}
