/*
 * Exercises fish behaviour on the server by calling each entity's update method directly on a test
 * world, with no game loop driving it. pool builds a water block on a solid floor, spawn positions
 * an entity and then adds it to a world, and tick advances entities a given number of rounds. all
 * collects entities but leaves out grown fish, so an empty fish list means no birth yet. The first
 * test follows one fish from swimming through stranding and death, then uses one food-holding
 * player first to tempt a fish and then to breed two; the other tests check the limits of breeding
 * and tempting, the death drops and bucketing. TestHost.load runs once before any test.
 */
package org.prisalia.fancyfish.fish;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.stats.StatList;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.*;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;
import org.prisalia.fancyfish.entity.fish.*;
import org.prisalia.fancyfish.item.ModItemRegistry;

/** J9 on the server: fish ticked as the game ticks them (onUpdate), on a stand-in world. */
public class FishTest {
    /**
     * The only items a fish death may drop in these tests; used with contains and containsAll.
     */
    static final List<Item> SCALES = Arrays.<Item>asList(ModItemRegistry.OrangeFishScale,
            ModItemRegistry.WhiteFishScale, ModItemRegistry.BlackFishScale);

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    /**
     * Bounds are inclusive on every axis, so -8..8 covers 17 blocks and equal bounds fill a single
     * layer or column.
     */
    static void fill(World w, Block b, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    w.func_175656_a(new BlockPos(x, y, z), b.func_176223_P());
    }

    /**
     * One floor layer at y 59 under seven water layers from y 60 to 66, 17 by 17 blocks around the
     * origin, so fish spawned at y 61 to 63 start submerged.
     */
    static World pool() {
        World w = new World(false);
        fill(w, Blocks.field_150354_m, -8, 59, -8, 8, 59, 8);
        fill(w, Blocks.field_150355_j, -8, 60, -8, 8, 66, 8);
        return w;
    }

    /**
     * Position is set before the world adds the entity, so it is registered at its spawn point;
     * the same instance is returned so calls can be chained.
     */
    static <T extends Entity> T spawn(World w, T e, double x, double y, double z) {
        e.func_70107_b(x, y, z);
        w.func_72838_d(e);
        return e;
    }

    static ClownFishEntity clown(World w, double x, double y, double z) {
        return spawn(w, new ClownFishEntity(w), x, y, z);
    }

    /**
     * Each round ticks every listed entity once in argument order, so two fish alternate tick by
     * tick rather than one running ahead.
     */
    static void tick(int n, Entity... es) {
        for (int i = 0; i < n; i++)
            for (Entity e : es)
                e.func_70071_h_();
    }

    /** Entities of the class in the world; of fish, only babies. */
    static <T> List<T> all(World w, Class<T> c) {
        List<T> l = new ArrayList<T>();
        for (Entity e : w.field_72996_f)
            if (c.isInstance(e) && !(e instanceof FishEntity && !((FishEntity) e).func_70631_g_()))
                l.add(c.cast(e));
        return l;
    }

    /**
     * The player stands at y 62, inside the pool's water, with six of the item in slot 0;
     * func_70072_I is called again in this class after every move, so the player's state follows
     * its position before any fish looks at it.
     */
    static EntityPlayer swimmer(World w, double x, Item held) {
        EntityPlayer p = TestHost.player(w, x, 62, 0.5);
        p.field_71071_by.field_70462_a[0] = new ItemStack(held, 6);
        p.func_70072_I();
        return p;
    }

    @Test
    public void fishSwimFlopDrownAreTemptedAndBreed() {
        // After 20 ticks in the pool the fish must still be in water, hold a target motion, and
        // have moved off its spawn point by more than 0.1 by that measure.
        World w = pool();
        ClownFishEntity fish = clown(w, 0.5, 63, 0.5);
        tick(20, fish);
        assertTrue(fish.func_70090_H() && fish.hasTargetMotion() && fish.func_70092_e(0.5, 63, 0.5) > 0.1);

        // A second world: a 7 by 7 floor at y 63, a 5 by 5 water layer at y 64 whose centre is
        // refilled solid; the fish is put at y 65 over that centre block, so it starts out of
        // water.
        World d = new World(false);
        fill(d, Blocks.field_150354_m, -3, 63, -3, 3, 63, 3);
        fill(d, Blocks.field_150355_j, -2, 64, -2, 2, 64, 2);
        fill(d, Blocks.field_150354_m, 0, 64, 0, 0, 64, 0);
        // The fish leaves w's entity list first, so it is never counted in two worlds.
        w.field_72996_f.remove(fish);
        spawn(d, fish, 0.5, 65, 0.5);
        tick(1, fish);
        // One dry tick takes air from 300 to 299; the loop then allows up to 60 ticks for the fish
        // to flop into the surrounding water, where air is back at 300.
        assertEquals(299, fish.func_70086_ai());
        for (int i = 0; i < 60 && !fish.func_70090_H(); i++)
            tick(1, fish);
        assertEquals(300, fish.func_70086_ai());
        // Overwriting the water layer strands the fish; after 319 more ticks it has 10 health and
        // a pitch that is a number, and one tick later it is dead.
        fill(d, Blocks.field_150350_a, -2, 64, -2, 2, 64, 2);
        tick(319, fish);
        assertFalse(Float.isNaN(fish.field_70125_A));
        assertEquals(10.0F, fish.func_110143_aJ(), 0);
        tick(1, fish);
        assertFalse(fish.func_70089_S());
        // The death sound must be the last sound recorded, and every item it dropped must be one
        // of SCALES.
        assertEquals("FancyFish:mob.fish.Death", d.sounds.get(d.sounds.size() - 1).name);
        for (EntityItem drop : all(d, EntityItem.class))
            assertTrue(SCALES.contains(drop.func_92059_d().func_77973_b()));

        // The player at x 6.5 holds six fish food and the new fish at (0.5, 61, 0.5) is below it,
        // so three ticks move it toward +x and up while z stays exactly 0.5.
        EntityPlayer player = swimmer(w, 6.5, ModItemRegistry.FishFood);
        ClownFishEntity tempted = clown(w, 0.5, 61, 0.5);
        tick(3, tempted);
        // The player's feet are a block above the fish: it rises toward them.
        assertTrue(tempted.field_70165_t > 0.55 && tempted.field_70163_u > 61 && tempted.field_70161_v == 0.5);

        // Two fish a block apart are each fed once, taking the stack from 6 to 4.
        ClownFishEntity a = clown(w, -2.5, 61, -4.5);
        ClownFishEntity b = clown(w, -1.5, 61, -4.5);
        assertTrue(a.func_70085_c(player) && b.func_70085_c(player));
        assertEquals(4, player.func_71045_bC().field_77994_a);
        // at and hearts are taken before each tick, so when the loop ends they hold the state just
        // before the birth tick: the baby spawns at a's earlier position and that tick adds
        // exactly 7 particles, the first a heart.
        double[] at = null;
        int hearts = 0;
        for (int i = 0; i < 80 && all(w, FishEntity.class).isEmpty(); i++) {
            at = new double[] {a.field_70165_t, a.field_70163_u, a.field_70161_v};
            hearts = w.particles.size();
            tick(1, a, b);
        }
        FishEntity baby = all(w, FishEntity.class).get(0);
        // The baby starts at -24000 and both parents read 6000 - 1 once the loop has stopped.
        assertTrue(baby instanceof ClownFishEntity && baby.func_70874_b() == -24000);
        assertArrayEquals(at, new double[] {baby.field_70165_t, baby.field_70163_u, baby.field_70161_v}, 0);
        assertEquals(6000 - 1, a.func_70874_b());
        assertEquals(6000 - 1, b.func_70874_b());
        assertEquals(7, w.particles.size() - hearts);
        assertEquals(EnumParticleTypes.HEART, w.particles.get(hearts).type);
        // The player's breeding stat counts one, and exactly one experience orb is spawned.
        assertEquals(Integer.valueOf(1), player.statCounts.get(StatList.field_151186_x));
        assertEquals(1, all(w, EntityXPOrb.class).size());
    }

    @Test
    public void matesOnlyInWaterInLoveAndOfOneClass() {
        // With doMobLoot off no experience orb may appear, which the last assertion relies on.
        World w = pool();
        w.func_82736_K().func_82764_b("doMobLoot", "false");
        // A dry platform at y 69 far from the pool; the last pair of fish stands on it out of
        // water.
        fill(w, Blocks.field_150354_m, 30, 69, -4, 40, 69, 4);
        EntityPlayer player = TestHost.player(w, 0, 70, 0);
        player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151015_O);
        // Pairs: a clown fish with a regal tang (two classes), two clown fish in water at z 6.5,
        // and two clown fish on the dry platform.
        FishEntity[] fish = {clown(w, 0.5, 62, -6.5), spawn(w, new RegalTangEntity(w), 1.5, 62, -6.5),
            clown(w, 0.5, 62, 6.5), clown(w, 1.5, 62, 6.5), clown(w, 35.5, 70, 0.5), clown(w, 36.5, 70, 0.5)};
        // Feeding with the field_151015_O stack is refused; every fish then accepts fish food and
        // reports func_70880_s true.
        assertFalse(fish[0].func_70085_c(player));
        player.field_71071_by.field_70462_a[0] = new ItemStack(ModItemRegistry.FishFood, 6);
        for (FishEntity f : fish)
            assertTrue(f.func_70085_c(player) && f.func_70880_s());
        tick(80, fish);
        // Of the three fed pairs only the in-water clown pair breeds, so the one baby lies at z
        // above 0 and x below 10.
        List<FishEntity> babies = all(w, FishEntity.class);
        assertEquals(1, babies.size());
        assertTrue(babies.get(0).field_70161_v > 0 && babies.get(0).field_70165_t < 10);
        assertEquals(0, all(w, EntityXPOrb.class).size());
    }

    @Test
    public void temptNeedsAPlayerInWaterWithFishFood() {
        World w = pool();
        EntityPlayer[] players = {swimmer(w, 6.5, Items.field_151015_O), swimmer(w, 6.5, ModItemRegistry.FishFood)};
        players[1].func_70107_b(6.5, 70, 0.5);
        players[1].func_70072_I();
        for (EntityPlayer p : players) {
            w.field_73010_i.clear();
            w.field_73010_i.add(p);
            ClownFishEntity fish = clown(w, 0.5, 63, 0.5);
            tick(3, fish);
            assertTrue(fish.field_70161_v != 0.5);
        }
    }

    @Test
    public void dropsScalesOrKelpAndBucketGivesNamedItem() {
        // A hundred fish are hit for 10 damage each with terrain generation off; kelp must turn up
        // among the drops and the rest must all be scales. The setting is switched back on for
        // later tests.
        World w = new World(false);
        Item kelp = Item.func_150898_a(ModBlockRegistry.Kelp);
        ModConfiguration.setTerrainGeneration(false);
        for (int i = 0; i < 100; i++)
            clown(w, 0, 64, 0).func_70097_a(DamageSource.field_76369_e, 10.0F);
        ModConfiguration.setTerrainGeneration(true);
        Set<Item> dropped = new HashSet<Item>();
        for (EntityItem drop : all(w, EntityItem.class))
            dropped.add(drop.func_92059_d().func_77973_b());
        assertTrue(dropped.remove(kelp));
        assertTrue(SCALES.containsAll(dropped));

        // With two of field_151133_ar in slot 0, one interaction leaves one there and puts
        // field_151117_aB in slot 1; with a single one left, the next interaction replaces slot 0
        // itself.
        EntityPlayer player = TestHost.player(w, 0, 64, 0);
        ClownFishEntity fish = new ClownFishEntity(w);
        ItemStack[] inv = player.field_71071_by.field_70462_a;
        inv[0] = new ItemStack(Items.field_151133_ar, 2);
        assertTrue(fish.func_70085_c(player));
        assertEquals(1, inv[0].field_77994_a);
        assertEquals(Items.field_151117_aB, inv[1].func_77973_b());
        assertTrue(fish.func_70085_c(player));
        assertEquals(Items.field_151117_aB, inv[0].func_77973_b());
    }
}
