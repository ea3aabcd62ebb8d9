/*
 * Collects the mod's recipe objects in one static list. preInit only stores the shared logger, and
 * init logs and then fills the list, so init must follow preInit.
 */
package org.prisalia.fancyfish.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModRecipes {

    public static void preInit(Side side) {
        logger = FancyFishMod.getLogger();
        logger.info("Pre-initialasing recipes...");
    }

    public static void init(Side side) {
        logger.info("Initialasing recipes...");
        defineRecipes();
    }

    /**
     * Adds ten recipe objects in a fixed order without checking for duplicates, so every extra
     * init call adds all ten again.
     */
    private static void defineRecipes() {
        modRecipes.add(new NettingRecipe());
        modRecipes.add(new FishingNetRecipe());
        modRecipes.add(new FishScaleHelmetRecipe());
        modRecipes.add(new FishScaleChestPlateRecipe());
        modRecipes.add(new FishScaleLeggingsRecipe());
        modRecipes.add(new FishScaleBootsRecipe());
        modRecipes.add(new FishScaleSwordRecipe());
        modRecipes.add(new FishFoodRecipe());
        modRecipes.add(new FishBowlRecipe());
        modRecipes.add(new FishTankRecipe());
    }

    /**
     * Starts empty when the class loads and holds recipes only after init has run.
     */
    private static List<ModRecipe> modRecipes = new ArrayList<>();
    private static ModLogger logger;
}
