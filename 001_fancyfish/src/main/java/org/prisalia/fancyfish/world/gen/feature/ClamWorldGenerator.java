/*
 * Places Clam blocks on the floor under water during chunk generation. It runs only when terrain
 * generation is enabled and the world's field_73011_w reports func_177502_q() of 0. Each chunk
 * gets 2 to 10 random columns, each scanned down from the top to the first block that is neither
 * air nor water. A clam with random facing and open state goes one above a field_150346_d,
 * field_150354_m or field_150435_aG floor that has water above the clam spot.
 */
package org.prisalia.fancyfish.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import org.prisalia.fancyfish.block.ClamBlock;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;

public class ClamWorldGenerator extends ModWorldGenerator {
    public static String ID = "Clam";
	
	public ClamWorldGenerator() {
		super(ID);
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		if (!ModConfiguration.getTerrainGeneration())
			return;
		
		if (world.field_73011_w.func_177502_q() != 0)
			return;
		
		int clamsPerChunk = 2 + random.nextInt(9);
		for (int clamIndex = 0; clamIndex < clamsPerChunk; clamIndex++) {
			int genX = chunkX * 16 + random.nextInt(16);
			int genZ = chunkZ * 16 + random.nextInt(16);
			int genY = world.func_72800_K() - 1;
			BlockPos pos = new BlockPos(genX, genY, genZ);
			// Stays null when the start height is 0 or below, which then fails the floor check.
			Block scanBlock = null; 
			while (pos.func_177956_o() > 0) {
				scanBlock = world.func_180495_p(pos).func_177230_c();
				if (scanBlock != Blocks.field_150350_a &&
						scanBlock != Blocks.field_150355_j)
					break;
				pos = pos.func_177977_b();
			}
			
			// If the scan reaches y 0 without a hit, scanBlock is the last air or water block
			// seen, so the column is skipped here.
			if (scanBlock != Blocks.field_150346_d &&
					scanBlock != Blocks.field_150354_m &&
					scanBlock != Blocks.field_150435_aG)
				continue;
			
			// pos is now the clam spot; the block two above the floor must be water.
			pos = pos.func_177984_a();
			if (world.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150355_j)
				continue;
			
			boolean clamOpen = random.nextBoolean();
			// nextInt(4) yields 0 to 3, so field_176754_o needs at least four entries.
			EnumFacing clamFacing = EnumFacing.field_176754_o[random.nextInt(4)];
			logger.debug("Geneating clam at " + pos);
			world.func_175656_a(pos, clamBlock.func_176223_P()
					.func_177226_a(ClamBlock.PROPERTY_FACING, clamFacing)
					.func_177226_a(ClamBlock.PROPERTY_OPEN, clamOpen));
		}
	}
	
	private Block clamBlock = ModBlockRegistry.Clam;
}
