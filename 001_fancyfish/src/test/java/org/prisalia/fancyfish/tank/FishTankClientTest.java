/*
 * Drives a filled, named tank on a client world through its screen, data sync, fish animation and
 * special renderer in one test. The Minecraft singleton is pointed at the test player and world so
 * code reading it finds them. Each draw is judged by what it leaves behind: textures appended to
 * the bound list, drawn strings and rectangles, the rendered box count, and a matrix depth that
 * must come back to its starting value. FishTankTest's helpers do the placing, bucketing and
 * clicking.
 */
package org.prisalia.fancyfish.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.prisalia.fancyfish.item.ModItemRegistry.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.gui.FishTankGuiContainer;
import org.prisalia.fancyfish.inventory.FishTankContainer;
import org.prisalia.fancyfish.tileentity.CapturedFishState;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;

/** J3 on a client world: the tank screen, the synced fish, their animation and the tank renderer. */
public class FishTankClientTest {

    @BeforeClass
    public static void load() throws Exception {
        // Runs once for the class, before any test, with the host loaded for the client side.
        TestHost.load(Side.CLIENT);
    }

    @Test
    public void screenSyncAnimationAndRendering() {
        World world = new World(true);
        EntityPlayer player = TestHost.player(world, 0.5, 64, 2.5);
        Minecraft mc = Minecraft.func_71410_x();
        // Once these fields are set, code that reads the player and world through the singleton
        // gets the test objects.
        mc.field_71439_g = player;
        mc.field_71441_e = world;
        // The stack's display name "Reef" becomes the tank's title, which the screen draws as its
        // first string.
        FishTankTileEntity tank = FishTankTest.place(world, player, new ItemStack(FishTankTest.TANK).func_151001_c("Reef"));
        FishTankTest.bucket(world, player, FishTankTest.WATER, FishTankTest.POS);
        assertTrue(FishTankTest.filled(world));
        // After bucket, the hand holds the emptied bucket, so it is cleared here to make the click
        // below bare-handed.
        player.func_70062_b(0, null);

        // The click is handled, but the server's openGui has FML open the screen here.
        assertTrue(FishTankTest.rightClick(world, player));
        assertNull(mc.field_71462_r);
        // GUI id 0 at (0, 64, 0), the tank's POS, opens the container and the screen this test
        // inspects.
        player.openGui(FancyFishMod.instance, 0, world, 0, 64, 0);
        FishTankGuiContainer gui = (FishTankGuiContainer) mc.field_71462_r;
        assertTrue(player.field_71070_bA instanceof FishTankContainer);
        // The depth is saved before any drawing so that both the screen and the renderer can be
        // checked for popping every matrix they push.
        int depth = GlStateManager.getMatrixDepth();
        // The test holds on to this list and reads it again later, because it grows as textures
        // are bound. Its last entry, or any sublist past a saved size, shows what a draw bound.
        List<ResourceLocation> bound = mc.func_110434_K().getBoundTextures();
        gui.func_73863_a(0, 0, 0F);
        assertEquals(new ResourceLocation("fancyfish:textures/gui/FishTank.png"), bound.get(bound.size() - 1));
        assertEquals(Arrays.asList("Reef", "container.inventory"), mc.field_71466_p.getDrawnStrings());
        assertEquals(5, gui.getDrawnRects().size());
        assertEquals(depth, GlStateManager.getMatrixDepth());

        // The server tank's description packet carries its fish to the client tank.
        FishTankTileEntity source = FishTankTest.place(new World(false), player, new ItemStack(FishTankTest.TANK));
        source.func_70299_a(0, new ItemStack(LiveClownFish));
        source.func_70299_a(4, new ItemStack(LiveBlenny));
        source.func_70299_a(8, new ItemStack(CapturedRegalTang));
        // The packet is applied with a null network manager. The blenny then appears in slot 4 of
        // the client tank, so slot contents cross intact.
        tank.onDataPacket(null, (S35PacketUpdateTileEntity) source.func_145844_m());
        assertEquals(LiveBlenny, tank.func_70301_a(4).func_77973_b());

        // The tank has states for all nine slots, empty ones included, since the loops read
        // indices 0 to 8 with no null check.
        CapturedFishState[] states = tank.getCapturedFishStates();
        double[] before = new double[9];
        for (int i = 0; i < 9; i++)
            before[i] = states[i].posX + states[i].posY + states[i].posZ;
        // A single tick must move every state: each coordinate sum must differ from before, and
        // each height must stay between 0.25 and 0.7.
        world.tickTileEntities();
        for (int i = 0; i < 9; i++) {
            assertTrue(before[i] != states[i].posX + states[i].posY + states[i].posZ);
            assertTrue(states[i].posY >= 0.25 && states[i].posY <= 0.7);
        }

        TileEntitySpecialRenderer renderer = ClientRegistry.getSpecialRenderers().get(FishTankTileEntity.class);
        int boxes = ModelRenderer.getRenderedBoxCount();
        int textures = bound.size();
        // The tank is rendered at offset (1, 2, 3) with -1 as the last argument. Only the two live
        // fish bind textures, clown fish first and then blenny; the captured regal tang in slot 8
        // binds none.
        renderer.func_180535_a(tank, 1, 2, 3, 0F, -1);
        assertEquals(10, ModelRenderer.getRenderedBoxCount() - boxes);
        assertEquals(Arrays.asList(new ResourceLocation("fancyfish:textures/entity/fish/ClownFish.png"),
                new ResourceLocation("fancyfish:textures/entity/fish/Blenny.png")), bound.subList(textures, bound.size()));
        assertEquals(depth, GlStateManager.getMatrixDepth());
    }
}
