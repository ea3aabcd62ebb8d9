/*
 * Base for this mod's world generators: keeps the id given at construction for getId and gives
 * subclasses a logger.
 */
package org.prisalia.fancyfish.world.gen.feature;

import net.minecraftforge.fml.common.IWorldGenerator;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public abstract class ModWorldGenerator implements IWorldGenerator {
	public ModWorldGenerator(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	private String id;
	
	protected ModLogger logger = FancyFishMod.getLogger();
}
