/*
 * Base for the mod's blocks: keeps the id given at construction for getId, passes it to
 * func_149663_c and the creative tab to func_149647_a, and fills the static logger shared by all
 * subclasses on first construction.
 */
package org.prisalia.fancyfish.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public abstract class ModBlock extends Block {

    private String id;
    protected static ModLogger logger;

    public ModBlock(String id, Material material, CreativeTabs creativeTab) {
        super(material);
        if (logger == null)
            logger = FancyFishMod.getLogger();
        this.id = id;
        func_149663_c(id);
        func_149647_a(creativeTab);
    }

    public String getId() {
        return id;
    }
}
