/*
 * Binds a special renderer to each of the mod's two tile entity classes through Forge's client
 * registry, logging each binding. The logger is fetched at the start of
 * registerTileEntityRenderers and then used by the private helper.
 */
package org.prisalia.fancyfish.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;
import org.prisalia.fancyfish.tileentity.renderer.FishTankTileEntityRenderer;
import org.prisalia.fancyfish.tileentity.renderer.TeleportTileEntityRenderer;

public class ModTileEntityRendererRegistry {
	
	/**
	 * Null until registerTileEntityRenderers runs, so the helper depends on being called from
	 * there.
	 */
	private static ModLogger logger;
	
	public static void registerTileEntityRenderers(
	) {
		logger = FancyFishMod.getLogger();
		logger.info("Registering tile entity renderers...");
		
		// Each class gets one renderer instance, created here and handed to the registry.
		registerTileEntityRenderer(FishTankTileEntity.class, new FishTankTileEntityRenderer());
		registerTileEntityRenderer(TeleportTileEntity.class, new TeleportTileEntityRenderer());
	}
	
	private static void registerTileEntityRenderer(
		Class<? extends ModTileEntity> modTileEntityClass,
		TileEntitySpecialRenderer tileEntitySpecialRenderer
	) {
		// Logs at debug level, unlike the info-level summary line above.
		logger.debug("Registering tile entity special render for class " + modTileEntityClass.getSimpleName() + "...");
		ClientRegistry.bindTileEntitySpecialRenderer(modTileEntityClass, tileEntitySpecialRenderer);
	}
}
