/*
 * Registers the mod's two tile entity classes with GameRegistry, keying each by its class's simple
 * name and logging each step.
 */
package org.prisalia.fancyfish.tileentity;

import net.minecraftforge.fml.common.registry.GameRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModTileEntityRegistry {
	
	/**
	 * Set only by registerTileEntities, which must run before registerTileEntity.
	 */
	private static ModLogger logger;
	
	public static void registerTileEntities(
	) {
		logger = FancyFishMod.getLogger();
		logger.info("Registering tile entities ...");
		registerTileEntity(FishTankTileEntity.class);
		registerTileEntity(TeleportTileEntity.class);
	}
	
	private static void registerTileEntity(
		Class<? extends ModTileEntity> tileEntityClass
	) {
		// TODO use fixed string IDs instead of class names
		String id = tileEntityClass.getSimpleName();
		logger.info("Registering tile entity " + id + "...");
		// Renaming either class changes the id it is registered under.
		GameRegistry.registerTileEntity(tileEntityClass, id);
	}
}
