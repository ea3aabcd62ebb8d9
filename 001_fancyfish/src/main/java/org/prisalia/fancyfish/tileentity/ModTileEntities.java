/*
 * Registers the fish tank tile entity with the game during preInit and binds its special renderer
 * during init. preInit must run first, because it sets the shared logger that init and the helpers
 * use.
 */
package org.prisalia.fancyfish.tileentity;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;
import org.prisalia.fancyfish.tileentity.renderer.FishTankTileEntityRenderer;

public class ModTileEntities {

    public static void preInit(Side side) {
        logger = FancyFishMod.getLogger();
        logger.info("Pre-initialasing tile entities...");

        defineTileEntities();
    }

    public static void init(Side side) {
        logger.info("Inititalising tile entities...");
        // Binds a single renderer instance to the FishTankTileEntity class, so it draws every fish
        // tank.
        ClientRegistry.bindTileEntitySpecialRenderer(FishTankTileEntity.class, new FishTankTileEntityRenderer());
    }

    private static void defineTileEntities() {
        logger.info("Registering tile ...");
        registerTileEntity(FishTankTileEntity.class);
    }

    /**
     * The id is the class's simple name, so FishTankTileEntity is registered as
     * "FishTankTileEntity". Two classes with the same simple name in different packages would get
     * the same id.
     */
    private static void registerTileEntity(Class<? extends ModTileEntity> tileEntityClass) {
        String id = tileEntityClass.getSimpleName();
        logger.info("Registering tile entity " + id + "...");
        GameRegistry.registerTileEntity(tileEntityClass, id);
    }

    private static ModLogger logger;
}
