/*
 * Server-side lifecycle proxy with the same preInit steps as ClientProxy. Its init registers
 * recipes, world generators and the GUI handler but no renderers, and postInit only logs. The
 * logger field is set in preInit and read by init and postInit, so both of them depend on preInit
 * having run first.
 */
package org.prisalia.fancyfish.proxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;
import org.prisalia.fancyfish.entity.ModEntityRegistry;
import org.prisalia.fancyfish.event.ModEventRegistry;
import org.prisalia.fancyfish.gui.ModGuiRegistry;
import org.prisalia.fancyfish.item.ModItemRegistry;
import org.prisalia.fancyfish.logger.ModLogger;
import org.prisalia.fancyfish.recipe.ModRecipeRegistry;
import org.prisalia.fancyfish.tileentity.ModTileEntityRegistry;
import org.prisalia.fancyfish.world.gen.feature.ModWorldGeneratorRegistry;

public class ServerProxy extends BaseProxy {

    @Override
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = FancyFishMod.getLogger();
        logger.info("ServerProxy:preInit(...)");
        logger.info("Debug Logging: " + (ModConfiguration.getDebugLogging() ? "Enabled" : "Disabled"));
        logger.debug("Config File: " + event.getSuggestedConfigurationFile().getPath());
        Side side = event.getSide();
        logger.info("Game Mode: " + side);

        // These registrations run a phase before the recipe constructors in init, which read
        // ModItemRegistry and ModBlockRegistry fields.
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
        logger.info("ServerProxy:init(...)");
        // Order within init is recipes, then world generators, then the GUI handler; no renderer
        // registry is called here.
        ModRecipeRegistry.registerRecipes();
        ModWorldGeneratorRegistry.registerWorldGenerators();
        ModGuiRegistry.registerGuiHandler();
    }

    @Override
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        logger.info("ServerProxy:postInit(...)");
    }

    private ModLogger logger;
}
