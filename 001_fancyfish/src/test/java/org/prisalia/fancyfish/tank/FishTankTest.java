/*
 * Exercises the fish tank block on a server world. It covers filling and draining with buckets,
 * the tank container's slot rules, captured fish turning live on the tank's tick, taking fish back
 * into bowls, fish released as entities when the tank drains or its block is replaced, and saving
 * to and loading from NBT. The static helpers place the tank at POS from an item stack, post
 * bucket events, click container slots with a chosen cursor stack and find entities near the tank;
 * FishTankClientTest reuses them. Results are read through the held item, the last chat message,
 * the tank's slots and nearby entities.
 */
package org.prisalia.fancyfish.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.prisalia.fancyfish.item.ModItemRegistry.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.block.FishTankBlock;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.entity.fish.BlennyEntity;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.fish.RegalTangEntity;
import org.prisalia.fancyfish.inventory.FishTankContainer;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;

/** J3 on a server world: buckets, the tank screen, captured and live fish, release. */
public class FishTankTest {

    /**
     * Every helper that acts on the tank uses this position, and the search box in around is built
     * around it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final Block TANK = ModBlockRegistry.FishTank;
    static final Item WATER = Items.field_151131_as, BUCKET = Items.field_151133_ar, APPLE = Items.field_151034_e;

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    /** The game's placement of a tank from its item stack. */
    static FishTankTileEntity place(World world, EntityPlayer player, ItemStack stack) {
        // Asks the block for its state as if the player clicked the centre of a top face. It then
        // sets that state and hands the stack to the block's post-placement call, which is how a
        // stack name such as "Reef" reaches the tank entity.
        IBlockState state = TANK.func_180642_a(world, POS, EnumFacing.UP, 0.5F, 1, 0.5F, 0, player);
        world.func_175656_a(POS, state);
        TANK.func_180633_a(world, POS, state, player, stack);
        return (FishTankTileEntity) world.func_175625_s(POS);
    }

    /** The item held and used as a bucket on the block at pos; true if the event was cancelled. */
    static boolean bucket(World world, EntityPlayer player, Item item, BlockPos pos) {
        return bucket(world, player, new ItemStack(item), pos);
    }

    static boolean bucket(World world, EntityPlayer player, ItemStack held, BlockPos pos) {
        // The stack goes into hotbar slot 0, and the event is given whatever the player then
        // reports as held. A bucket handed back therefore replaces it in slot 0, or goes elsewhere
        // in the inventory while slot 0 is still occupied.
        player.func_70062_b(0, held);
        // The hit point is always the top centre of the tank at POS, even when pos names another
        // block. Only the block at pos changes between calls.
        return MinecraftForge.EVENT_BUS.post(new FillBucketEvent(player, player.func_71045_bC(), world,
                new MovingObjectPosition(new Vec3(0.5, 65, 0.5), EnumFacing.UP, pos)));
    }

    static boolean rightClick(World world, EntityPlayer player) {
        // Clicks the top face using the block state stored at POS right now, so the call sees
        // whether the tank is filled or empty.
        return TANK.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    static boolean filled(World world) {
        // The block state, not the tile entity, records whether the tank holds water.
        return (Boolean) world.func_180495_p(POS).func_177229_b(FishTankBlock.PROPERTY_FILLED);
    }

    static Item held(EntityPlayer player) {
        // Throws if the hand is empty, so callers use it only where an item is expected.
        return player.func_71045_bC().func_77973_b();
    }

    static String lastMessage(EntityPlayer player) {
        // Returns the translation key of the newest chat message, which the tests compare with
        // message keys. It throws on an empty list or on a message of another type.
        return ((ChatComponentTranslation) player.chatMessages.get(player.chatMessages.size() - 1)).func_150268_i();
    }

    static ItemStack fish(Item item, String name) {
        // The name is stored under the "tag" key. The tests follow that value from the captured
        // stack to the live stack to the released entity's name.
        ItemStack stack = new ItemStack(item);
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74778_a("tag", name);
        return stack;
    }

    /** A left click on the slot with the given stack on the cursor. */
    static ItemStack click(Container container, EntityPlayer player, int slot, ItemStack cursor) {
        // The cursor is set first and read back after the click. A null result means the slot took
        // the cursor stack in; a non-null result is what the slot left or handed back.
        player.field_71071_by.func_70437_b(cursor);
        container.func_75144_a(slot, 0, 0, player);
        return player.field_71071_by.func_70445_o();
    }

    static <T> List<T> around(World world, Class<T> cls) {
        // The box runs from (-1, 63, -1) to (2, 67, 2): one block out on each side of POS and from
        // one block below it to three above. That is enough to catch dropped bowls and fish
        // released at y 65.5.
        return (List<T>) world.func_72872_a((Class) cls, new AxisAlignedBB(-1, 63, -1, 2, 67, 2));
    }

    @Test
    public void fillStockTakeDrainAndBreak() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0.5, 64, 2.5);
        place(world, player, new ItemStack(TANK));
        // An empty tank handles the click but opens no container; it only sends the needsWater
        // message.
        assertTrue(rightClick(world, player));
        assertEquals("tile.FishTank.message.needsWater", lastMessage(player));
        assertNull(player.field_71070_bA);

        assertTrue(bucket(world, player, WATER, POS));
        assertTrue(filled(world));
        assertEquals(BUCKET, held(player));
        // A second water bucket on a full tank is refused and not used up.
        bucket(world, player, WATER, POS);
        assertEquals("tile.FishTank.message.alreadyFilled", lastMessage(player));
        assertEquals(WATER, held(player));

        player.func_70062_b(0, null);
        assertTrue(rightClick(world, player));
        Container container = player.field_71070_bA;
        FishTankTileEntity tank = (FishTankTileEntity) world.func_175625_s(POS);
        assertTrue(container instanceof FishTankContainer);
        assertEquals(45, container.field_75151_b.size());

        // A null cursor afterwards means slot 0 accepted the captured fish.
        assertNull(click(container, player, 0, fish(CapturedClownFish, "Nemo")));
        // The tick converts the captured fish. Slot 0 then holds a live clown fish with the same
        // tag, and the emptied bowl drops as an item near the tank.
        world.tickTileEntities();
        ItemStack live = tank.func_70301_a(0);
        assertEquals(LiveClownFish, live.func_77973_b());
        assertEquals("Nemo", live.func_77978_p().func_74779_i("tag"));
        List<EntityItem> drops = around(world, EntityItem.class);
        assertEquals(1, drops.size());
        assertEquals(FishBowl, drops.get(0).func_92059_d().func_77973_b());

        // With no empty bowl in the inventory, the live fish cannot be taken. The slot keeps the
        // very same stack instance, and the player is told why.
        assertNull(click(container, player, 0, null));
        assertTrue(tank.func_70301_a(0) == live);
        assertEquals("tile.FishTank.message.needEmptyBowl", lastMessage(player));

        // With a bowl in inventory slot 20 the click succeeds. It consumes that bowl and hands
        // back a captured fish with its tag intact.
        player.field_71071_by.field_70462_a[20] = new ItemStack(FishBowl);
        ItemStack taken = click(container, player, 0, null);
        assertEquals(CapturedClownFish, taken.func_77973_b());
        assertEquals("Nemo", taken.func_77978_p().func_74779_i("tag"));
        assertNull(player.field_71071_by.field_70462_a[20]);
        assertNull(tank.func_70301_a(0));

        // The fish goes into slot 4 and turns live on this tick, so the draining that follows has
        // a live fish to release.
        click(container, player, 4, taken);
        world.tickTileEntities();
        // Draining hands back a water bucket, and the next tick releases the fish. That leaves one
        // named clown fish entity at y 65.5, one and a half blocks above the tank's base at 64,
        // and slot 4 empty.
        bucket(world, player, BUCKET, POS);
        assertFalse(filled(world));
        assertEquals(WATER, held(player));
        world.tickTileEntities();
        List<ClownFishEntity> fish = around(world, ClownFishEntity.class);
        assertEquals(1, fish.size());
        assertEquals("Nemo", fish.get(0).func_95999_t());
        assertEquals(65.5, fish.get(0).field_70163_u, 1e-9);
        assertNull(tank.func_70301_a(4));

        bucket(world, player, WATER, POS);
        tank.func_70299_a(8, fish(LiveBlenny, "Bob"));
        tank.func_70299_a(7, fish(CapturedRegalTang, "Tang"));
        // Replacing the block removes the tile entity and releases both fish as named entities:
        // the live blenny and the still-captured tang.
        world.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
        assertNull(world.func_175625_s(POS));
        assertEquals("Bob", around(world, BlennyEntity.class).get(0).func_95999_t());
        assertEquals("Tang", around(world, RegalTangEntity.class).get(0).func_95999_t());
    }

    @Test
    public void bucketRules() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0.5, 64, 2.5);
        place(world, player, new ItemStack(TANK));
        // An empty bucket on an empty tank is refused: the event is cancelled, the player is told,
        // and the bucket stays in hand.
        assertTrue(bucket(world, player, BUCKET, POS));
        assertEquals("tile.FishTank.message.alreadyEmpty", lastMessage(player));
        assertEquals(BUCKET, held(player));
        // A non-bucket item also cancels the event, but it sends no second message and changes
        // nothing; the message count stays at one.
        assertTrue(bucket(world, player, APPLE, POS));
        assertEquals(1, player.chatMessages.size());
        assertFalse(filled(world));

        // With this capabilities flag set, filling the tank leaves the water bucket in hand
        // instead of swapping it for an empty one.
        player.field_71075_bZ.field_75098_d = true;
        bucket(world, player, WATER, POS);
        assertTrue(filled(world));
        assertEquals(WATER, held(player));

        // Of three held empty buckets one is filled; the water bucket goes to the inventory.
        player.field_71075_bZ.field_75098_d = false;
        // The tank was filled above, so this drains it. Three buckets become 3 - 1 = 2 in slot 0,
        // and since that slot is still occupied, the water bucket goes to slot 1.
        bucket(world, player, new ItemStack(BUCKET, 3), POS);
        assertEquals(2, player.func_71045_bC().field_77994_a);
        assertEquals(WATER, player.field_71071_by.field_70462_a[1].func_77973_b());

        BlockPos sand = new BlockPos(5, 64, 5);
        world.func_175656_a(sand, Blocks.field_150354_m.func_176223_P());
        // On a block other than the tank the event stays uncancelled, so the handler acts only on
        // tanks.
        assertFalse(bucket(world, player, WATER, sand));
    }

    @Test
    public void slotsLimitAndSavedTank() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0.5, 64, 2.5);
        // The name on the placing stack becomes the tank's display name, which is checked after
        // filling.
        FishTankTileEntity tank = place(world, player, new ItemStack(TANK).func_151001_c("Reef"));
        bucket(world, player, WATER, POS);
        assertEquals("Reef", ((FishTankTileEntity) world.func_175625_s(POS)).func_145748_c_().func_150260_c());
        player.func_70062_b(0, null);
        rightClick(world, player);
        Container container = player.field_71070_bA;

        // Slot 0 refuses an apple and stays empty.
        click(container, player, 0, new ItemStack(APPLE));
        assertNull(tank.func_70301_a(0));
        click(container, player, 0, fish(CapturedClownFish, "Nemo"));
        // Clicking a second fish onto an occupied slot does not swap them: the regal tang stays on
        // the cursor and the clown fish stays in the slot.
        assertEquals(CapturedRegalTang, click(container, player, 0, new ItemStack(CapturedRegalTang)).func_77973_b());
        assertEquals(CapturedClownFish, tank.func_70301_a(0).func_77973_b());
        // Taken back before the tank's tick, the captured fish is still in its bowl: the player's stays.
        player.field_71071_by.field_70462_a[20] = new ItemStack(FishBowl);
        ItemStack back = click(container, player, 0, null);
        assertEquals(CapturedClownFish, back.func_77973_b());
        assertEquals(FishBowl, player.field_71071_by.field_70462_a[20].func_77973_b());
        click(container, player, 0, back);
        // Five blennies set directly land as one, so this slot keeps a single fish.
        tank.func_70299_a(1, new ItemStack(LiveBlenny, 5));
        assertEquals(1, tank.func_70301_a(1).field_77994_a);

        NBTTagCompound nbt = new NBTTagCompound();
        tank.func_145841_b(nbt);
        // No tick has run since the clown fish went back in, so it is saved still captured, as the
        // first entry of Items.
        assertEquals("fancyfish:CapturedClownFish", nbt.func_150295_c("Items", 10).func_150305_b(0).func_74779_i("id"));
        FishTankTileEntity loaded = new FishTankTileEntity();
        // Slot 2 is filled before loading to show that reading replaces every slot rather than
        // merging: slot 2 ends up empty.
        loaded.func_70299_a(2, new ItemStack(LiveBlenny));
        loaded.func_145839_a(nbt);
        assertEquals("Nemo", loaded.func_70301_a(0).func_77978_p().func_74779_i("tag"));
        assertEquals(LiveBlenny, loaded.func_70301_a(1).func_77973_b());
        assertNull(loaded.func_70301_a(2));
        // The custom name is saved and restored along with the slots.
        assertEquals("Reef", loaded.func_145748_c_().func_150260_c());
    }
}
