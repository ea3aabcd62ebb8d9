/*
 * Builds every mod recipe once, during init. Creating a recipe is what defines it: each
 * ShapedRecipe constructor registers with GameRegistry itself.
 */
package org.prisalia.fancyfish.recipe;

import java.util.ArrayList;
import java.util.List;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModRecipeRegistry {

    public static void registerRecipes() {
        // The logger is fetched again on each call, because this class does not share ModRecipe's
        // logger field.
        logger = FancyFishMod.getLogger();
        logger.info("Registering crafting recipes...");

        // A second call to this method would run every constructor again and append duplicates to
        // the static list.
        modRecipes.add(new NettingRecipe());
        modRecipes.add(new FishingNetRecipe());

        modRecipes.add(new FishScaleHelmetRecipe());
        modRecipes.add(new FishScaleChestPlateRecipe());
        modRecipes.add(new FishScaleLeggingsRecipe());
        modRecipes.add(new FishScaleBootsRecipe());

        modRecipes.add(new FishScaleAxeRecipe());
        modRecipes.add(new FishScaleHoeRecipe());
        modRecipes.add(new FishScaleSwordRecipe());

        modRecipes.add(new FishFoodRecipe());
        modRecipes.add(new FishBowlRecipe());
        modRecipes.add(new FishTankRecipe());
        modRecipes.add(new LampShadeRecipe());

        modRecipes.add(new TeleportRecipe());
    }

    /**
     * The list keeps references to each constructed recipe, in the order they are added.
     */
    private static List<ModRecipe> modRecipes = new ArrayList<ModRecipe>();

    private static ModLogger logger;
}
