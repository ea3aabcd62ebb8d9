/*
 * Drives the lamp shade, kelp and clam through the calls the game makes, on a small test world.
 * Each world is one column at x 0, z 0, with a base block at y 0, water from y 1 up to a chosen
 * top, and air above. The helpers build that column, place a block as an item would, right-click
 * the block at y 1 and list dropped items. Several tests then replace a neighbour with set and
 * check how the block reacted, such as turning into a water source and dropping itself. Growth,
 * bubbles and pearls use seeded or many-times-repeated randomness, so the checks hold from run to
 * run.
 */
package org.prisalia.fancyfish.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.item.ModItemRegistry;

/** J5 lamp shade, J6 kelp, J7 clam: placed, used and broken as the game does it. */
public class LampKelpClamTest {
    static final Block LAMP = ModBlockRegistry.LampShade, KELP = ModBlockRegistry.Kelp, CLAM = ModBlockRegistry.Clam;
    static final Block WATER = Blocks.field_150355_j, AIR = Blocks.field_150350_a, SAND = Blocks.field_150354_m;
    /**
     * KelpBlock.PROPERTY_LEVEL is applied to the water state here, so it must be the level
     * property that water carries. Level 0 is a source, and a kelp or clam that breaks under water
     * is expected to leave exactly this state.
     */
    static final IBlockState WATER_SOURCE = WATER.func_176223_P().func_177226_a(KelpBlock.PROPERTY_LEVEL, 0);

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    static BlockPos at(int y) {
        return new BlockPos(0, y, 0);
    }

    static IBlockState state(World world, int y) {
        return world.func_180495_p(at(y));
    }

    static void set(World world, int y, Block block) {
        world.func_175656_a(at(y), block.func_176223_P());
    }

    /** The base at y 0, water from y 1 to top, air above. */
    static World sea(boolean remote, Block base, int top) {
        // remote true gives the client-side world that the bubble test needs; the other tests pass
        // false.
        World world = new World(remote);
        set(world, 0, base);
        for (int y = 1; y <= top; y++)
            set(world, y, WATER);
        return world;
    }

    /** ItemBlock's part: the placement check, then onBlockPlaced, setBlockState, onBlockPlacedBy. */
    static boolean place(World world, Block block, int y, EntityPlayer placer) {
        // A refused placement returns before anything is written, so the world is left as it was.
        if (!block.func_176198_a(world, at(y), EnumFacing.UP))
            return false;
        // Hits the top face at its centre, x 0.5 and z 0.5, with meta 0.
        IBlockState state = block.func_180642_a(world, at(y), EnumFacing.UP, 0.5f, 0f, 0.5f, 0, placer);
        world.func_175656_a(at(y), state);
        block.func_180633_a(world, at(y), state, placer, new ItemStack(block));
        return true;
    }

    static void click(World world, Block block, EntityPlayer player) {
        block.func_180639_a(world, at(1), state(world, 1), player, EnumFacing.UP, 0, 0, 0);
    }

    /**
     * Collects only dropped item entities, in the world's entity order; experience orbs and
     * players are skipped.
     */
    static List<Item> items(World world) {
        List<Item> items = new ArrayList<Item>();
        for (Entity e : world.field_72996_f)
            if (e instanceof EntityItem)
                items.add(((EntityItem) e).func_92059_d().func_77973_b());
        return items;
    }

    @Test
    public void lampPlacedTogglesLightAndPopsOffBesideWater() {
        // A top of 0 writes no water, so the sand base has air above it.
        World world = sea(false, SAND, 0);
        // The player stands at x 2 so it doesn't occupy the lamp's block at x 0.
        EntityPlayer player = TestHost.player(world, 2, 1, 0);
        assertTrue(place(world, LAMP, 1, player));
        // Placing the lamp alone counts BuildLampShade once for the placer.
        assertEquals(Integer.valueOf(1), player.statCounts.get(ModAchievements.BuildLampShade));
        assertEquals(0, LAMP.getLightValue(world, at(1)));
        click(world, LAMP, player);
        // The first click raises the light from 0 to 15 and plays one click sound. The second
        // click drops it back to 0, giving two sounds in total.
        assertEquals(15, LAMP.getLightValue(world, at(1)));
        assertEquals("random.click", world.sounds.get(0).name);
        click(world, LAMP, player);
        assertEquals(0, LAMP.getLightValue(world, at(1)));
        assertEquals(2, world.sounds.size());

        set(world, 2, WATER);
        // Water set at y 2, above the lamp, removes the lamp and drops it as its own item.
        assertTrue(state(world, 1).func_177230_c().isAir(world, at(1)));
        assertEquals(Item.func_150898_a(LAMP), items(world).get(0));
    }

    @Test
    public void lampRefusedOnNonSolidTopOrIntoNonAir() {
        EntityPlayer player = TestHost.player(new World(false), 0, 3, 0);
        // Three refusals: a water base, a Blocks.field_150392_bi base, and a sand base whose water
        // already fills y 1, so the target isn't air.
        assertFalse(place(sea(false, WATER, 0), LAMP, 1, player));
        assertFalse(place(sea(false, Blocks.field_150392_bi, 0), LAMP, 1, player));
        assertFalse(place(sea(false, SAND, 1), LAMP, 1, player));
    }

    @Test
    public void kelpGrowsUnderWaterAndBreaksBackToWaterWithKelp() {
        World world = sea(false, SAND, 5);
        // Kelp placement works with a null placer.
        assertTrue(place(world, KELP, 1, null));
        // With seed 1, 200 random ticks on the bottom kelp grow it up to y 4 and leave water at y
        // 5, so the top kelp always has water above it.
        Random random = new Random(1);
        for (int i = 0; i < 200; i++)
            KELP.func_180650_b(world, at(1), state(world, 1), random);
        for (int y = 1; y <= 5; y++)
            assertEquals(y <= 4 ? KELP : WATER, state(world, y).func_177230_c());

        set(world, 5, AIR);
        // Air at y 5 leaves the top kelp at y 4 with nothing above, so it turns into a water
        // source and drops one kelp. The kelp at y 3, still under a block, stays.
        assertEquals(WATER_SOURCE, state(world, 4));
        assertEquals(KELP, state(world, 3).func_177230_c());
        assertEquals(Item.func_150898_a(KELP), items(world).get(0));
        assertEquals(1, items(world).size());
    }

    @Test
    public void kelpNeedsWaterOnAllowedBaseUnderNonAirAndItsTipIsOnTop() {
        EntityPlayer player = TestHost.player(new World(false), 0, 3, 0);
        // The first base is accepted and Blocks.field_150349_c is refused. Sand with no water at
        // all is refused, and so is sand with water only at y 1, since that leaves air above.
        assertTrue(place(sea(false, Blocks.field_150435_aG, 2), KELP, 1, player));
        assertFalse(place(sea(false, Blocks.field_150349_c, 2), KELP, 1, player));
        assertFalse(place(sea(false, SAND, 0), KELP, 1, player));
        assertFalse(place(sea(false, SAND, 1), KELP, 1, player));

        World world = sea(false, Blocks.field_150346_d, 4);
        for (int y = 1; y <= 3; y++)
            assertTrue(place(world, KELP, y, player));
        // Only the highest of the three stacked kelp, at y 3, has PROPERTY_TIP set.
        for (int y = 1; y <= 3; y++)
            assertEquals(y == 3, state(world, y).func_177229_b(KelpBlock.PROPERTY_TIP));

        set(world, 0, WATER);
        // Turning the base into water breaks the whole stack: even y 3 becomes water, and each of
        // the three kelp drops an item.
        assertEquals(WATER, state(world, 3).func_177230_c());
        assertEquals(3, items(world).size());
    }

    @Test
    public void kelpSlowsEntitiesAndBubblesOnTheClientUnderWaterOnly() {
        // A client world with water from y 1 to 3, with kelp written directly at y 1 and no
        // placement checks.
        World world = sea(true, SAND, 3);
        set(world, 1, KELP);
        EntityItem entity = new EntityItem(world, 0.5, 1.5, 0.5);
        entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 1;
        KELP.func_180634_a(world, at(1), state(world, 1), entity);
        // Each velocity starts at 1, so a sum falling from 3 to 1.8 shows that contact with the
        // kelp cut the motion by 40% in total.
        assertEquals(1.8, entity.field_70159_w + entity.field_70181_x + entity.field_70179_y, 1e-9);

        // Seed 2 makes the 100 display ticks repeatable. They give some bubbles, but fewer than
        // 30, and the first starts at y 2 (the kelp's top) moving up at 1.
        Random random = new Random(2);
        for (int i = 0; i < 100; i++)
            KELP.func_180655_c(world, at(1), state(world, 1), random);
        World.Particle bubble = world.particles.get(0);
        assertTrue(world.particles.size() < 30);
        assertEquals(EnumParticleTypes.WATER_BUBBLE, bubble.type);
        assertEquals(2, bubble.y, 0);
        assertEquals(1, bubble.dy, 0);

        world.particles.clear();
        set(world, 2, AIR);
        for (int i = 0; i < 100; i++)
            KELP.func_180655_c(world, at(1), state(world, 1), random);
        // With air at y 2 the kelp no longer counts as under water, so no bubbles appear.
        assertEquals(0, world.particles.size());
    }

    @Test
    public void clamPlacedOpenFacingSurvivalPlayerAndBrokenWhenItsBaseGoes() {
        World world = sea(false, SAND, 3);
        EntityPlayer player = TestHost.player(world, 3, 1, 0);
        // With the player at x 3 and yaw 90, placement gives facing WEST, and it leaves the clam
        // open because the placer isn't in creative mode.
        player.field_70177_z = 90;
        assertTrue(place(world, CLAM, 1, player));
        assertEquals(true, state(world, 1).func_177229_b(ClamBlock.PROPERTY_OPEN));
        assertEquals(EnumFacing.WEST, state(world, 1).func_177229_b(ClamBlock.PROPERTY_FACING));

        set(world, 0, WATER);
        // Removing the base turns the clam into a water source and drops exactly one clam.
        assertEquals(WATER_SOURCE, state(world, 1));
        assertEquals(Item.func_150898_a(CLAM), items(world).get(0));
        assertEquals(1, items(world).size());
    }

    @Test
    public void clamClosedByCreativeOpensWithSoundAndOneInFiveGivesPearlAndTenXp() {
        World world = sea(false, Blocks.field_150435_aG, 3);
        EntityPlayer player = TestHost.player(world, 3, 1, 0);
        // This flag is the creative case of the test name, and with it set placement leaves the
        // clam closed.
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(place(world, CLAM, 1, player));
        IBlockState closed = state(world, 1);
        assertEquals(false, closed.func_177229_b(ClamBlock.PROPERTY_OPEN));
        click(world, CLAM, player);
        assertEquals(true, state(world, 1).func_177229_b(ClamBlock.PROPERTY_OPEN));
        // The first click opens the clam with the mod's sound. A click on an already open clam
        // adds no sound.
        assertEquals("FancyFish:block.clam.Open", world.sounds.get(0).name);
        int sounds = world.sounds.size();
        click(world, CLAM, player);
        assertEquals(sounds, world.sounds.size());

        // Resets to the saved closed state and clicks 299 more times, 300 closed clicks in all. At
        // one in five about 60 pearls are expected, and the bounds of 20 to 100 leave room for
        // chance.
        for (int i = 1; i < 300; i++) {
            world.func_175656_a(at(1), closed);
            click(world, CLAM, player);
        }
        List<Item> pearls = items(world);
        int xp = 0;
        for (Entity e : world.field_72996_f)
            if (e instanceof EntityXPOrb)
                xp += ((EntityXPOrb) e).func_70526_d();
        assertTrue(pearls.size() > 20 && pearls.size() < 100);
        assertEquals(Collections.nCopies(pearls.size(), ModItemRegistry.Pearl), pearls);
        // Every pearl comes with exactly 10 experience from orbs, so the total must be ten times
        // the pearl count.
        assertEquals(10 * pearls.size(), xp);
    }

    @Test
    public void clamNeedsWaterOnSandDirtOrClayUnderNonAirAndLilyPadAboveBreaksIt() {
        EntityPlayer player = TestHost.player(new World(false), 0, 3, 0);
        // Four refusals: a Blocks.field_150349_c base, a kelp base, sand with water only at y 1 so
        // air is above, and sand with no water.
        assertFalse(place(sea(false, Blocks.field_150349_c, 2), CLAM, 1, player));
        assertFalse(place(sea(false, KELP, 2), CLAM, 1, player));
        assertFalse(place(sea(false, SAND, 1), CLAM, 1, player));
        assertFalse(place(sea(false, SAND, 0), CLAM, 1, player));

        World world = sea(false, Blocks.field_150346_d, 2);
        assertTrue(place(world, CLAM, 1, player));
        set(world, 2, Blocks.field_150392_bi);
        // Setting Blocks.field_150392_bi at y 2, above the clam, breaks it into a water source
        // with one drop.
        assertEquals(WATER_SOURCE, state(world, 1));
        assertEquals(1, items(world).size());
    }

    @Test
    public void clamMetaRoundTripsForAllEightValues() {
        // Metas 4 to 7 read as open and 0 to 3 as closed. func_176201_c must give back the same
        // meta for every state built from one; for example, meta 5 is open and encodes back to 5.
        for (int meta = 0; meta < 8; meta++) {
            IBlockState state = CLAM.func_176203_a(meta);
            assertEquals(meta >= 4, state.func_177229_b(ClamBlock.PROPERTY_OPEN));
            assertEquals(meta, CLAM.func_176201_c(state));
        }
    }
}
