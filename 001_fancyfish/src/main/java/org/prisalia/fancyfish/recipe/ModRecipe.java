/*
 * Base for every mod recipe. It stores the recipe's string ID and fills a shared static logger on
 * first construction; subclass constructors use that logger right after calling super.
 */
package org.prisalia.fancyfish.recipe;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public abstract class ModRecipe {

    public ModRecipe(String id) {
        // The check keeps the first logger it gets; later constructions reuse that one.
        if (logger == null) {
            logger = FancyFishMod.getLogger();
        }
        this.id = id;
    }

    public String getId() {
        return id;
    }

    private String id;
    protected static ModLogger logger;
}
