/*
 * Builds the clam and kelp generators once as static constants; registerWorldGenerators logs and
 * registers each with GameRegistry at weight 0.
 */
package org.prisalia.fancyfish.world.gen.feature;

import net.minecraftforge.fml.common.registry.GameRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModWorldGeneratorRegistry {
	public static final ModWorldGenerator Clam = new ClamWorldGenerator();
	public static final ModWorldGenerator Kelp = new KelpWorldGenerator();
	
	static public void registerWorldGenerators() {
		// Assigned here before the private helper uses it, so that helper relies on being called
		// from this method.
		logger = FancyFishMod.getLogger();
		logger.info("Registering world generators...");
		registerWorldGenerator(Clam);
		registerWorldGenerator(Kelp);
	}
	
	static private void registerWorldGenerator(ModWorldGenerator modWorldGenerator) {
		logger.info("Registering world generator " + modWorldGenerator.getId() + "...");
		GameRegistry.registerWorldGenerator(modWorldGenerator, 0);
	}

	private static ModLogger logger;
	
}
