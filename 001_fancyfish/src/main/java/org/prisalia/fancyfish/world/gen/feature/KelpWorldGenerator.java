/*
 * Grows patches of Kelp on the floor under water during chunk generation, behind the same
 * configuration and field_73011_w checks as the clam generator. generate picks 1 to 3 patch
 * centres per chunk. generateKelpPatch covers a disc of radius 1 to 3 around each centre, scanning
 * each column down to its floor and stacking 1 to 3 kelp blocks on a suitable one.
 */
package org.prisalia.fancyfish.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;

public class KelpWorldGenerator extends ModWorldGenerator {
    public static String ID = "Kelp";
	
	public KelpWorldGenerator() {
		super(ID);
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		if (!ModConfiguration.getTerrainGeneration())
			return;
		
		if (world.field_73011_w.func_177502_q() != 0)
			return;
		
		int patchesPerChunk = 1 + random.nextInt(3);
		for (int patchIndex = 0; patchIndex < patchesPerChunk; patchIndex++) {
			int genX = chunkX * 16 + random.nextInt(16);
			int genZ = chunkZ * 16 + random.nextInt(16);
			generateKelpPatch(world, random, genX, genZ);
		}
	}

	private void generateKelpPatch(World world, Random random, int genX, int genZ) {
		logger.debug("Generating kelp patch...");
		int kelpPatchRadius = 1 + random.nextInt(3);
		
		int kelpPatchRadiusSquared = kelpPatchRadius * kelpPatchRadius;
		
		int posY = world.func_72800_K() - 1;
		for (int posX = genX - kelpPatchRadius; posX <= genX + kelpPatchRadius; posX++) {
			int deltaX = posX - genX;
			int deltaXSquared = deltaX * deltaX;
			// Example with radius 2: offset (2, 0) gives 4 and is kept, while (2, 1) gives 5 and
			// is skipped, so the disc has 13 columns; radius 1 has 5 and radius 3 has 29.
			for (int posZ = genZ - kelpPatchRadius; posZ <= genZ + kelpPatchRadius; posZ++) {
				int deltaZ = posZ - genZ;
				int deltaZSquared = deltaZ * deltaZ;
				
				// ignore points outside the circular patch
				if (deltaXSquared + deltaZSquared > kelpPatchRadiusSquared)
					continue;
				
				posY += 32;
				
				// walk down vertically till we hit something other than air or water
				
				BlockPos pos = new BlockPos(posX, posY, posZ); 
				while (pos.func_177956_o() > 0) {
					Block scanBlock = world.func_180495_p(pos).func_177230_c();
					if (scanBlock != Blocks.field_150350_a &&
							scanBlock != Blocks.field_150355_j)
						break;
					pos = pos.func_177977_b();
				}
				
				// check if bottom block is appropriate for kelp
				Block baseBlock = world.func_180495_p(pos).func_177230_c();
				// Kelp counts as a floor, so a column whose scan ends on existing kelp grows that
				// stack upward.
				if (baseBlock != Blocks.field_150346_d &&
						baseBlock != Blocks.field_150354_m &&
						baseBlock != Blocks.field_150435_aG &&
						baseBlock != kelpBlock)
					continue;
				
				// place block 1 to 3 blocks tall
				int kelpHeight = 1 + random.nextInt(3);
				// Runs at most kelpHeight times, stopping at the first spot that is not water or
				// has air directly above, so placed kelp never has air on top. Example: floor at
				// y, water at y+1 and y+2, air at y+3: kelp goes at y+1 only.
				while (kelpHeight-- > 0) {
					pos = pos.func_177984_a();
					if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150355_j)
						break;

					if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a)
						break;
					
					world.func_175656_a(pos, kelpBlock.func_176223_P());
				}
			}
		}
	}
	
	/**
	 * Read from ModBlockRegistry.Kelp when the generator is constructed, so that field must be set
	 * by then.
	 */
	private Block kelpBlock = ModBlockRegistry.Kelp;
}
