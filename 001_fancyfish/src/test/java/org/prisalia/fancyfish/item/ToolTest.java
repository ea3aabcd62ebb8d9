/*
 * Tests the fish-scale armour, sword, axe and hoe on server and client worlds, calling the items'
 * hooks and the player's update directly. wearing builds a player on a one-block floor, optionally
 * in water, with the first n armour pieces equipped; effects ticks a player three times and reads
 * two potion effects. chop and till repeat one tool action on a fresh world and check the tool's
 * damage; drops then reads the spawned items and the sound list together, relying on entities and
 * sounds being recorded in the same order.
 */
package org.prisalia.fancyfish.item;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.*;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.*;
import org.prisalia.fancyfish.TestHost;

/** J11 to J14: armour on a ticked player, the sword's hit, the axe breaking a block, the hoe tilling. */
public class ToolTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    // A player on sand, in water or not, wearing the first pieces (helmet, chest, legs, boots) in slots 4..1.
    private static EntityPlayer wearing(boolean water, int pieces) {
        World world = new World(false);
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150354_m.func_176223_P());
        if (water)
            world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
        EntityPlayer player = TestHost.player(world, 0.5, 64, 0.5);
        for (int i = 0; i < pieces; i++) {
            ItemArmor armour = ModItemRegistry.getModItemArmors().get(i);
            player.func_70062_b(4 - armour.field_77881_a, new ItemStack(armour));
        }
        return player;
    }

    // Three ticks, then both effects at amplifier 1?
    private static boolean effects(EntityPlayer player) {
        for (int tick = 0; tick < 3; tick++)
            player.func_70071_h_();
        // Both effects must be present at amplifier 1; a missing effect gives false rather than an
        // exception.
        PotionEffect water = player.func_70660_b(Potion.field_76427_o), night = player.func_70660_b(Potion.field_76439_r);
        return water != null && water.func_76458_c() == 1 && night != null && night.func_76458_c() == 1;
    }

    @Test
    public void fourPiecesInWaterGiveBreathingAndNightVision() {
        EntityPlayer player = wearing(true, 4);
        assertTrue(effects(player));
        // Clearing slot 4 breaks the set; the chat keys, stripped of their shared prefix and
        // joined, must show one gain message and then one loss message.
        player.func_70062_b(4, null);
        effects(player);
        String keys = "";
        for (IChatComponent message : player.chatMessages)
            keys += message.func_150261_e().replace("item.FishScaleArmor.message.", " ");
        assertEquals(" canBreathUnderwater cannotBreathUnderwater", keys);
        // A full set out of water, or three pieces in water, gives neither effect.
        assertFalse(effects(wearing(false, 4)) || effects(wearing(true, 3)));

        // Two players, nothing changing: each is told once, of their own count.
        EntityPlayer ann = wearing(true, 4), bob = wearing(true, 2);
        for (int tick = 0; tick < 10; tick++) {
            ann.func_70071_h_();
            bob.func_70071_h_();
        }
        assertEquals("1 1", ann.chatMessages.size() + " " + bob.chatMessages.size());
    }

    @Test
    public void swordWithersTheFiveMobsAndHitsOthersAsASword() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        Item sword = ModItemRegistry.FishScaleSword;
        for (EntityLivingBase mob : new EntityLivingBase[] { new EntityWitch(world), new EntityBlaze(world),
                new EntityGhast(world), new EntityMagmaCube(world), new EntityDragon(world), new EntitySlime(world) }) {
            // A fresh stack per mob, so each damage reading covers one hit: 2 with wither for 20
            // ticks at amplifier 4, or 1 with no wither for the exact EntitySlime class.
            ItemStack stack = new ItemStack(sword);
            assertTrue(sword.func_77644_a(stack, mob, player));
            PotionEffect wither = mob.func_70660_b(Potion.field_82731_v);
            boolean slime = mob.getClass() == EntitySlime.class; // the magma cube's parent is not one of them
            assertEquals(slime ? "1 null" : "2 20x4", stack.func_77952_i() + " "
                    + (wither == null ? null : wither.func_76459_b() + "x" + wither.func_76458_c()));
        }
        // func_77636_d is true even for an unused sword stack.
        assertTrue(sword.func_77636_d(new ItemStack(sword)));
    }

    // Drops by item, each at (x, y, z) with its own sound, "random.levelup" for the rare one.
    private static Map<Item, Integer> drops(World world, double x, double y, double z, Item rare) {
        // Counts drops per item while checking each one lies exactly at (x, y, z) and pairs it
        // with the next recorded sound; the final size check fails on any sound without a drop. A
        // world with no drops passes with any position and a null rare item.
        Map<Item, Integer> drops = new HashMap<Item, Integer>();
        int sounds = 0;
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                assertTrue(entity.field_70165_t == x && entity.field_70163_u == y && entity.field_70161_v == z);
                Item item = ((EntityItem) entity).func_92059_d().func_77973_b();
                drops.put(item, (drops.containsKey(item) ? drops.get(item) : 0) + 1);
                assertEquals(item == rare ? "random.levelup" : "random.orb", world.sounds.get(sounds++).name);
            }
        }
        assertEquals(sounds, world.sounds.size());
        return drops;
    }

    // Breaks the block at (3, 64, -2) with the axe 1000 times (of its 1200 uses).
    private static World chop(Block block, boolean remote) {
        World world = new World(remote);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        ItemStack axe = new ItemStack(ModItemRegistry.FishScaleAxe);
        // Every one of the 1000 calls must return true, and damage grows by one per call, ending
        // at 1000.
        for (int i = 0; i < 1000; i++)
            assertTrue(axe.func_77973_b().func_179218_a(axe, world, block, new BlockPos(3, 64, -2), player));
        assertEquals(1000, axe.func_77952_i());
        return world;
    }

    @Test
    public void axeChoppingLogsDropsApplesWithSounds() {
        Map<Item, Integer> drops = drops(chop(Blocks.field_150364_r, false), 3.5, 64.5, -1.5, Items.field_151153_ao);
        // Both counts must be present, since remove's result is unboxed into int; whatever is left
        // in the map would be some other item.
        int apples = drops.remove(Items.field_151034_e), golden = drops.remove(Items.field_151153_ao);
        // Over 1000 chops, 9 in 20 gives 450 expected apples, checked as 381 to 519, and 1 in 20
        // gives 50 golden, checked as 21 to 84.
        assertTrue(drops.isEmpty() && apples > 380 && apples < 520 && golden > 20 && golden < 85); // 9 and 1 in 20
        // field_150363_s also yields two kinds of item, with the same position and sound checks.
        assertEquals(2, drops(chop(Blocks.field_150363_s, false), 3.5, 64.5, -1.5, Items.field_151153_ao).size());
        // field_150346_d drops nothing on the server, and chopping logs on a client world records
        // no sound; the sum must be 0.
        assertEquals(0, drops(chop(Blocks.field_150346_d, false), 0, 0, 0, null).size() + chop(Blocks.field_150364_r, true).sounds.size());
    }

    // Uses the hoe on top of the block at (1, 64, 1), set again before each try.
    private static World till(Block block, Block above, boolean remote, int tries, boolean tills) {
        World world = new World(remote);
        // The block above is set once; the target below is reset each try because a successful
        // till replaces it.
        world.func_175656_a(new BlockPos(1, 65, 1), above.func_176223_P());
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        ItemStack hoe = new ItemStack(ModItemRegistry.FishScaleHoe);
        for (int i = 0; i < tries; i++) {
            world.func_175656_a(new BlockPos(1, 64, 1), block.func_176223_P());
            assertEquals(tills, hoe.func_77973_b().func_180614_a(hoe, player, world, new BlockPos(1, 64, 1), EnumFacing.UP, 0.5F, 1, 0.5F));
        }
        // Damage equals tries only when tilling succeeds on the server; a failed till or a client
        // world leaves the hoe undamaged.
        assertEquals(tills && !remote ? tries : 0, hoe.func_77952_i());
        return world;
    }

    @Test
    public void hoeTillingDropsCropsWithSounds() {
        // 1100 tries on field_150349_c under field_150350_a turn it into field_150458_ak, with
        // drops centred on the block and 0.1 above it.
        World world = till(Blocks.field_150349_c, Blocks.field_150350_a, false, 1100, true);
        assertEquals(Blocks.field_150458_ak, world.func_180495_p(new BlockPos(1, 64, 1)).func_177230_c());
        Map<Item, Integer> drops = drops(world, 1.5, 64.1, 1.5, Items.field_151150_bK);
        assertEquals(new HashSet<Item>(Arrays.asList(Items.field_151014_N, Items.field_151081_bc, Items.field_151080_bb,
                Items.field_151174_bG, Items.field_151172_bF, Items.field_151150_bK)), drops.keySet());
        // Exactly six kinds of item drop; the rare one stays under 40, and since drops pairs one
        // sound per item, the total of 461 to 639 is also the drop count.
        assertTrue(drops + "", drops.get(Items.field_151150_bK) < 40 && world.sounds.size() > 460 && world.sounds.size() < 640);
        // nothing when the till fails (a block above) or on the client
        for (World none : new World[] { till(Blocks.field_150349_c, Blocks.field_150354_m, false, 200, false),
                till(Blocks.field_150346_d, Blocks.field_150350_a, true, 200, true) })
            assertEquals(0, none.sounds.size() + drops(none, 0, 0, 0, null).size());
    }
}
