/*
 * Holds one instance of each mod block as a constant and, in registerBlocks, registers each with
 * GameRegistry under its getId value and records it in the list that getModBlocks hands to
 * ModBlockItemRendererRegistry.
 */
package org.prisalia.fancyfish.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.common.registry.GameRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

/**
 * The module block registry provides registration services for blocks.
 */
public class ModBlockRegistry {

    private static List<ModBlock> modBlocks = new ArrayList<>();

    public static final ModBlock FishTank = new FishTankBlock();
    public static final ModBlock LampShade = new LampShadeBlock();
    public static final ModBlock Teleport = new TeleportBlock();
    public static final ModBlock Kelp = new KelpBlock();
    public static final ModBlock Clam = new ClamBlock();

    private static ModLogger logger;

    /**
     * An unmodifiable view of the live list, so callers see blocks added later but cannot change
     * it.
     */
    public static List<ModBlock> getModBlocks() {
        return Collections.unmodifiableList(modBlocks);
    }

    /**
     * Registers modded blocks with the game
     */
    public static void registerBlocks() {
        // registerBlock logs through this field, so it must only be reached through this method.
        logger = FancyFishMod.getLogger();
        logger.info("Registering blocks...");

        registerBlock(FishTank);
        registerBlock(LampShade);
        registerBlock(Teleport);
        registerBlock(Kelp);
        registerBlock(Clam);
    }

    /**
     * Adds a block the registry and registers the block to the
     * block manager
     */
    private static void registerBlock(ModBlock modBlock) {
        String id = modBlock.getId();
        logger.info("Registering block " + id + "...");

        GameRegistry.registerBlock(modBlock, id);
        // Nothing checks for duplicates, so a second registerBlocks call adds each block to the
        // list again.
        modBlocks.add(modBlock);
    }
}
