/*
 * Tests the fishing net and the captured-fish item on a server world and on a client world. netter
 * gives a player a net in slot 0 and a bowl in slot 5; hit calls the held item's left-click hook
 * directly; use puts sand at a position, applies the chosen slot's item to its top face and
 * returns any entity that action spawned. The server test catches one fish, fails to catch a
 * second once the bowl is gone, then releases the first; the other test checks a non-fish target
 * and that the client side changes nothing.
 */
package org.prisalia.fancyfish.fish;

import static org.junit.Assert.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.*;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.item.ModItemRegistry;

/** J10: the net catches a fish into a bowl; the captured fish is released on a block. */
public class FishingNetTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    /**
     * The bowl in slot 5 is what a catch uses up; the tests read that slot to see whether one
     * happened.
     */
    static EntityPlayer netter(World w) {
        EntityPlayer p = TestHost.player(w, 0, 64, 0);
        p.field_71071_by.field_70462_a[0] = new ItemStack(ModItemRegistry.FishingNet);
        p.field_71071_by.field_70462_a[5] = new ItemStack(ModItemRegistry.FishBowl);
        return p;
    }

    /** As Forge's attackTargetEntityWithCurrentItem does first. */
    static boolean hit(EntityPlayer p, Entity e) {
        ItemStack held = p.func_71045_bC();
        return held.func_77973_b().onLeftClickEntity(held, p, e);
    }

    /**
     * The name is set before the world adds the fish, so a catch can carry it into the item.
     */
    static ClownFishEntity fish(World w, String name) {
        ClownFishEntity f = new ClownFishEntity(w);
        f.func_70107_b(2, 64, 0);
        f.func_96094_a(name);
        w.func_72838_d(f);
        return f;
    }

    /** The fish that using the slot's item on a new sand block's top spawned, if any. */
    static ClownFishEntity use(EntityPlayer p, int slot, BlockPos pos) {
        World w = p.field_70170_p;
        w.func_175656_a(pos, Blocks.field_150354_m.func_176223_P());
        p.field_71071_by.field_70461_c = slot;
        ItemStack held = p.func_71045_bC();
        int n = w.field_72996_f.size();
        // The block position is clicked on its UP face with hit point (0.5, 1.0, 0.5), the centre
        // of the top; the item's method must report true.
        assertTrue(held.func_77973_b().func_180614_a(held, p, w, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        // Anything added is taken to be at index n, the end of the list, and cast to
        // ClownFishEntity; null means nothing was spawned.
        return w.field_72996_f.size() > n ? (ClownFishEntity) w.field_72996_f.get(n) : null;
    }

    @Test
    public void netCatchesIntoBowlAndBowlReleases() {
        World w = new World(false);
        EntityPlayer p = netter(w);
        ItemStack[] inv = p.field_71071_by.field_70462_a;
        ClownFishEntity nemo = fish(w, "Nemo");
        // A catch kills and removes the fish, puts the captured item in slot 1 with the name under
        // the "tag" key, empties slot 5, damages the net once and counts CatchFish once.
        assertTrue(hit(p, nemo));
        assertTrue(nemo.field_70128_L && !w.field_72996_f.contains(nemo));
        assertEquals(ModItemRegistry.CapturedClownFish, inv[1].func_77973_b());
        assertEquals("Nemo", inv[1].func_77978_p().func_74779_i("tag"));
        assertNull(inv[5]);
        assertEquals(1, inv[0].func_77952_i());
        assertEquals(Integer.valueOf(1), p.statCounts.get(ModAchievements.CatchFish));

        ClownFishEntity dory = fish(w, "Dory");
        // With slot 5 now empty the second hit still returns true, but the fish stays alive and
        // the player gets the needEmptyBowl message.
        assertTrue(hit(p, dory));
        assertTrue(dory.func_70089_S() && w.field_72996_f.contains(dory));
        assertEquals("tile.FishTank.message.needEmptyBowl",
                ((ChatComponentTranslation) p.chatMessages.get(0)).func_150268_i());

        // Releasing on top of the sand block at (10, 63, -3) spawns the fish at the centre of the
        // block above, (10.5, 64.5, -2.5), and the held stack becomes a bowl again.
        ClownFishEntity released = use(p, 1, new BlockPos(10, 63, -3));
        assertEquals("Nemo", released.func_95999_t());
        assertArrayEquals(new double[] {10.5, 64.5, -2.5},
                new double[] {released.field_70165_t, released.field_70163_u, released.field_70161_v}, 0);
        assertEquals(ModItemRegistry.FishBowl, p.func_71045_bC().func_77973_b());
    }

    @Test
    public void netOnlyTakesFishAndClientDoesNothing() {
        EntityPlayer p = netter(new World(false));
        // Hitting a player returns false and leaves the bowl in place.
        assertFalse(hit(p, TestHost.player(p.field_70170_p, 1, 64, 0)));
        assertNotNull(p.field_71071_by.field_70462_a[5]);

        // On the client the bowl is removed, yet the hit still returns true with the fish alive
        // and no chat, and releasing a captured fish spawns nothing.
        World c = new World(true);
        EntityPlayer q = netter(c);
        q.field_71071_by.field_70462_a[5] = null;
        ClownFishEntity f = fish(c, "Nemo");
        assertTrue(hit(q, f));
        assertTrue(f.func_70089_S() && q.chatMessages.isEmpty());
        q.field_71071_by.field_70462_a[1] = new ItemStack(ModItemRegistry.CapturedClownFish);
        assertNull(use(q, 1, new BlockPos(0, 63, 5)));
    }
}
