/*
 * Drives the mod's teleport pads through the same block calls the game makes, on a server-side
 * test world, and checks charging, light, registration, teleporting and saving. The helpers build
 * each step. pad places a block and fills its slot through the open screen. tick advances the tile
 * entities. land puts an entity on a pad top and fires onLanded. positions reads the registered
 * pads from ModSaveData. Each test makes its own World and player.
 */
package org.prisalia.fancyfish.teleport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.inventory.TeleportContainer;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;
import org.prisalia.fancyfish.world.ModSaveData;

import static org.prisalia.fancyfish.block.ModBlockRegistry.Teleport;
import static org.prisalia.fancyfish.item.ModItemRegistry.BlueFishScale;
import static org.prisalia.fancyfish.item.ModItemRegistry.RedFishScale;

/** J4 on a server world: pads charge, register, and send entities to the next pad with the same scale. */
public class TeleportTest {
    /**
     * Translation key the pad sends to chat when no other pad with the same scale can be reached;
     * lastMessage is compared against it.
     */
    private static final String NO_DESTINATION = "container.TeleportTileEntity.message.noDestination";

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    /** Places a pad at (x, 64, 0) as the game does, opens its screen and clicks the item into the slot. */
    static TeleportTileEntity pad(World world, EntityPlayer player, int x, Item item) {
        BlockPos pos = new BlockPos(x, 64, 0);
        // This is the placement check the game runs first; the assertion stops the test at once if
        // the spot is refused.
        assertTrue(Teleport.func_176198_a(world, pos, EnumFacing.UP));
        IBlockState state = Teleport.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, player);
        world.func_175656_a(pos, state);
        Teleport.func_180633_a(world, pos, state, player, new ItemStack(Teleport));
        // Activation must report true, and it leaves the pad's TeleportContainer as the player's
        // open container, which click then acts on.
        assertTrue(Teleport.func_180639_a(world, pos, state, player, EnumFacing.UP, 0.5F, 1F, 0.5F));
        click(player, item);
        // The tile entity is read after the click, so the returned pad already holds the scale, or
        // holds nothing if the item was refused.
        return (TeleportTileEntity) world.func_175625_s(pos);
    }

    /** A click on the screen's scale slot with the item held. */
    static void click(EntityPlayer player, Item held) {
        // With null the cursor is empty, so the click takes the scale back out;
        // chargeNeedsAScaleAndAClearPadAndSetsTheLight relies on this to empty its pad.
        player.field_71071_by.func_70437_b(held == null ? null : new ItemStack(held));
        // Slot 0 is the scale slot of whichever pad screen was opened last, which is why the first
        // test can fill red1 after its first item was refused.
        player.field_71070_bA.func_75144_a(0, 0, 0, player);
    }

    static void tick(World world, int ticks) {
        // One call is one tick for every tile entity, and charge is counted in these ticks: an
        // empty pad is full after 20.
        for (int i = 0; i < ticks; i++)
            world.tickTileEntities();
    }

    /** The entity lands dx off the centre of the pad at x: the game calls onLanded of the block below. */
    static void land(Entity entity, int x, double dx) {
        // Pad tops are at y 65 and centres at x + 0.5, z 0.5; e.g. x 4 with dx 0.3 gives 4.8,
        // which the third test shows is too far off centre to teleport.
        entity.func_70107_b(x + 0.5 + dx, 65, 0.5);
        entity.field_70170_p.func_180495_p(new BlockPos(x, 64, 0)).func_177230_c().func_176216_a(entity.field_70170_p, entity);
    }

    static List<BlockPos> positions(World world) {
        // Positions come back in the order the pads were added, as the list p4, p6, p8 shows.
        return ModSaveData.get(world).getTeleportPositions();
    }

    static String lastMessage(EntityPlayer player) {
        // Throws if the player has had no chat message yet, or if the last one is not a
        // ChatComponentTranslation.
        return ((ChatComponentTranslation) player.chatMessages.get(player.chatMessages.size() - 1)).func_150268_i();
    }

    @Test
    public void padsChargeRegisterTeleportAndDeregister() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        // The item given here is refused, so the slot stays empty, but the screen stays open for
        // the red scale clicked in next.
        TeleportTileEntity red1 = pad(world, player, 4, Items.field_151055_y);
        assertTrue(player.field_71070_bA instanceof TeleportContainer);
        assertNull(red1.func_70301_a(0));
        click(player, RedFishScale);
        assertSame(RedFishScale, red1.func_70301_a(0).func_77973_b());
        TeleportTileEntity blue = pad(world, player, 6, BlueFishScale);
        TeleportTileEntity red2 = pad(world, player, 8, RedFishScale);

        // Twenty ticks take every pad from 0 to a full charge of 1.
        tick(world, 20);
        assertEquals(Arrays.asList(1f, 1f, 1f), Arrays.asList(red1.getCharge(), blue.getCharge(), red2.getCharge()));
        BlockPos p4 = new BlockPos(4, 64, 0), p6 = new BlockPos(6, 64, 0), p8 = new BlockPos(8, 64, 0);
        assertEquals(Arrays.asList(p4, p6, p8), positions(world));

        // A centred landing on the red pad at 4 passes over the blue pad at 6 and sends the player
        // to the top centre of the red pad at 8. Both red pads are drained to 0, while blue keeps
        // its charge.
        land(player, 4, 0);
        assertEquals(Arrays.asList(8.5, 65.0, 0.5), Arrays.asList(player.field_70165_t, player.field_70163_u, player.field_70161_v));
        assertEquals(Arrays.asList(0f, 0f, 1f), Arrays.asList(red1.getCharge(), red2.getCharge(), blue.getCharge()));
        // The beam is positive on the sending pad and negative on the receiving one.
        assertEquals(0.5f, red1.getBeam(), 0);
        assertEquals(-0.5f, red2.getBeam(), 0);
        // Two sounds are played. The first is at the sending pad's block centre (4.5, 64.5) with
        // pitch 1. The second is half a block above where the player arrived (8.5, 65.5), pitched
        // lower at 0.8.
        assertEquals(2, world.sounds.size());
        World.Sound from = world.sounds.get(0), to = world.sounds.get(1);
        String transfer = "FancyFish:block.teleport.Transfer";
        assertEquals(Arrays.asList(transfer, 4.5, 64.5, 1f, transfer, 8.5, 65.5, 0.8f),
                Arrays.asList(from.name, from.x, from.y, from.pitch, to.name, to.x, to.y, to.pitch));

        // Breaking the second red pad deregisters it and drops its scale; the first then has no destination.
        world.func_175656_a(p8, Blocks.field_150350_a.func_176223_P());
        assertEquals(Arrays.asList(p4, p6), positions(world));
        // The dropped scale is the newest entry in the world's entity list.
        EntityItem drop = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertSame(RedFishScale, drop.func_92059_d().func_77973_b());
        // Moves the player off the pads while red1 recharges; the light test shows that a body on
        // a pad holds its charge.
        player.func_70107_b(0, 64, 0);
        // Forty ticks are twice the 20 needed to refill red1 from 0.
        tick(world, 40);
        land(player, 4, 0);
        assertEquals(NO_DESTINATION, lastMessage(player));
        // The failed attempt costs a tenth of a full charge, taking 1 to 0.9, and the player stays
        // at 4.5.
        assertEquals(0.9f, red1.getCharge(), 0);
        assertEquals(4.5, player.field_70165_t, 0);
    }

    @Test
    public void chargeNeedsAScaleAndAClearPadAndSetsTheLight() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        TeleportTileEntity pad = pad(world, player, 4, RedFishScale);
        BlockPos pos = pad.func_174877_v();
        // The light follows the charge: 0 on a fresh pad, part-way after 10 ticks, and 15 once
        // charging has run for 20 ticks.
        assertEquals(0, Teleport.getLightValue(world, pos));
        tick(world, 10);
        int half = Teleport.getLightValue(world, pos);
        assertTrue(half > 0 && half < 15);
        // Standing on the pad centre pauses charging, so ten more ticks leave the light where it
        // was.
        player.func_70107_b(4.5, 65, 0.5);
        tick(world, 10);
        assertEquals(half, Teleport.getLightValue(world, pos));
        player.func_70107_b(0, 64, 0);
        tick(world, 10);
        assertEquals(15, Teleport.getLightValue(world, pos));
        // Taking the scale out drops the light to 0 within one tick.
        click(player, null);
        tick(world, 1);
        assertEquals(0, Teleport.getLightValue(world, pos));
    }

    @Test
    public void onlyACentredLandingTeleportsAndMinecartsBesideARailAreOffsetAndPushed() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        TeleportTileEntity source = pad(world, player, 4, RedFishScale);
        pad(world, player, 10, RedFishScale);
        // The rail sits beside the destination pad's top on its lower-x side, at the same height,
        // y 65, that a landed entity has.
        world.func_175656_a(new BlockPos(9, 65, 0), Blocks.field_150448_aq.func_176223_P());
        tick(world, 20);
        EntityMinecartEmpty cart = new EntityMinecartEmpty(world);
        world.func_72838_d(cart);

        // Landing 0.3 off centre leaves the cart at 4.8 and does nothing else: no charge is spent
        // and no sound plays.
        land(cart, 4, 0.3);
        assertEquals(4.8, cart.field_70165_t, 0);
        assertEquals(1f, source.getCharge(), 0);
        assertTrue(world.sounds.isEmpty());

        land(cart, 4, 0);
        // Centred, the cart arrives at x 10.0, half a block from the destination centre (10.5)
        // towards the rail. It is pushed at -0.05 along x, towards the rail, with no other motion.
        assertEquals(Arrays.asList(10.0, 65.0, 0.5), Arrays.asList(cart.field_70165_t, cart.field_70163_u, cart.field_70161_v));
        assertEquals(Arrays.asList(-0.05, 0.0, 0.0), Arrays.asList(cart.field_70159_w, cart.field_70181_x, cart.field_70179_y));
    }

    @Test
    public void savedPositionsSurviveAFreshLoadAndAStaleOneIsDroppedByAFailedAttempt() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        pad(world, player, 4, RedFishScale);
        pad(world, player, 6, RedFishScale);
        tick(world, 1);
        BlockPos p4 = new BlockPos(4, 64, 0);
        // Only saved data is carried over, so the loaded world knows both positions but has none
        // of the blocks.
        World loaded = saveAndLoad(world);
        assertEquals(Arrays.asList(p4, new BlockPos(6, 64, 0)), positions(loaded));
        // Only the first pad exists in the loaded world, so the second position is stale.
        EntityPlayer other = TestHost.player(loaded, 0, 64, 0);
        // Placing a pad again at a registered position does not list p4 twice, as the single p4
        // later on shows.
        TeleportTileEntity red = pad(loaded, other, 4, RedFishScale);
        tick(loaded, 20);
        // The only other red entry, p6, is stale. The attempt therefore fails as if no destination
        // existed: the message is sent, the charge drops to 0.9 and p6 is removed.
        land(other, 4, 0);
        assertEquals(NO_DESTINATION, lastMessage(other));
        assertEquals(0.9f, red.getCharge(), 0);
        assertEquals(Arrays.asList(p4), positions(loaded));
        // A second round trip shows that the removal reached the saved data, not only the list in
        // memory.
        assertEquals(Arrays.asList(p4), positions(saveAndLoad(loaded)));
    }

    /** The game saves the world's data; a new world then loads what was saved. */
    static World saveAndLoad(World world) {
        // Saving first puts the current ModSaveData into savedNBT, which is all the fresh world
        // receives; blocks and tile entities are not copied.
        world.func_175693_T().func_75744_a();
        World fresh = new World(false);
        // ModSaveData.get on the fresh world then finds the positions saved here, as the caller's
        // first assertion checks.
        fresh.field_72988_C.savedNBT.putAll(world.field_72988_C.savedNBT);
        return fresh;
    }
}
