/*
 * Lays out a four-chunk sea in a test world, runs every registered world generator over it, and
 * counts the kelp and clam blocks left in the water. Each placed block is checked against the
 * placement rules as it is counted. The tests compare results across dimensions and with terrain
 * generation switched off.
 */
package org.prisalia.fancyfish.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;

/** J8: the registered generators populate chunks of sea floor with kelp and clams. */
public class WorldGenerationTest {
    /**
     * Floor bases in column order; the check in populate forbids anything from sitting on the last
     * one, field_150343_Z.
     */
    private static final Block[] BASES = {Blocks.field_150354_m, Blocks.field_150346_d, Blocks.field_150435_aG,
            Blocks.field_150343_Z};

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    /** Four chunks of water (y 61 to 63) over a floor at y 60 whose base changes by column. */
    private static World sea(int dimension) {
        World world = new World(false);
        world.field_73011_w.setDimension(dimension);
        // 32 by 32 columns cover chunks 0 and 1 on both axes. (x + z) % 4 cycles the base along
        // diagonals, e.g. column (1, 2) gets BASES[3].
        for (int x = 0; x < 32; x++)
            for (int z = 0; z < 32; z++) {
                world.func_175656_a(new BlockPos(x, 60, z), BASES[(x + z) % 4].func_176223_P());
                for (int y = 61; y < 64; y++)
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150355_j.func_176223_P());
            }
        return world;
    }

    /** FML's part when the four chunks are populated; returns the number of kelp and clam blocks. */
    private static int[] populate(World world) {
        // A fixed seed keeps the generated layout, and so the counts, the same on every run; all
        // generators and chunks draw from this one Random in turn.
        Random random = new Random(7);
        for (int chunkX = 0; chunkX < 2; chunkX++)
            for (int chunkZ = 0; chunkZ < 2; chunkZ++)
                for (IWorldGenerator generator : GameRegistry.getWorldGenerators().keySet())
                    generator.generate(random, chunkX, chunkZ, world, null, null);
        int[] counts = new int[2];
        for (int x = 0; x < 32; x++)
            for (int z = 0; z < 32; z++)
                for (int y = 61; y < 64; y++) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    Block below = world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c();
                    boolean kelp = block == ModBlockRegistry.Kelp, clam = block == ModBlockRegistry.Clam;
                    // Neither block may sit on field_150343_Z, and a clam must be at y 61,
                    // directly on the floor. Only kelp may sit on kelp, so kelp can stack but
                    // never carries a clam.
                    if (kelp || clam)
                        assertTrue(below != Blocks.field_150343_Z && (kelp || y == 61)
                                && (below != ModBlockRegistry.Kelp || kelp));
                    counts[0] += kelp ? 1 : 0;
                    counts[1] += clam ? 1 : 0;
                }
        return counts;
    }

    @Test
    public void overworldSeaGetsKelpAndClamsOnAllowedBases() {
        int[] counts = populate(sea(0));
        assertTrue(counts[0] > 0 && counts[1] > 0);
    }

    @Test
    public void nothingOutsideTheOverworldOrWithTerrainGenerationOff() {
        // Dimension -1 gets nothing, although its sea is laid out exactly like the overworld's.
        int[] nether = populate(sea(-1));
        assertEquals(0, nether[0] + nether[1]);
        ModConfiguration.setTerrainGeneration(false);
        int[] off = populate(sea(0));
        // Switched back on before the assertion, so a failed count does not leave generation off
        // for later tests.
        ModConfiguration.setTerrainGeneration(true);
        assertEquals(0, off[0] + off[1]);
    }
}
