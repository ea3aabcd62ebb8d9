/*
 * Places a teleport pad on a client world and checks that its screen and special renderer take
 * their colour from the fish scale in slot 0 of its container. The test points the Minecraft
 * singleton at the test player and world, opens the screen through openGui, puts a scale in the
 * slot through the click helper, and ticks the world before drawing. Each draw is judged by the GL
 * state it leaves (colour, blend function, matrix and attribute depths) and by the boxes and
 * textures it records. A black scale changes the blend function, and an empty slot makes the
 * renderer bind no textures.
 */
package org.prisalia.fancyfish.teleport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.prisalia.fancyfish.block.ModBlockRegistry.Teleport;
import static org.prisalia.fancyfish.item.ModItemRegistry.BlackFishScale;
import static org.prisalia.fancyfish.item.ModItemRegistry.BlueFishScale;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.gui.TeleportGuiContainer;
import org.prisalia.fancyfish.inventory.TeleportContainer;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;

/** J4 on the client: the pad's screen and renderer tint with the scale's colour. */
public class TeleportClientTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.CLIENT);
    }

    static void click(Container container, EntityPlayer player, Item held) {
        // Puts a fresh one-item stack of the given item, or nothing, on the cursor and left-clicks
        // slot 0. Clicking with null on a filled slot takes the scale back out, which the last
        // render relies on.
        player.field_71071_by.func_70437_b(held == null ? null : new ItemStack(held));
        container.func_75144_a(0, 0, 0, player);
    }

    @Test
    public void screenAndRendererTintWithTheScaleColour() {
        World world = new World(true);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.field_71441_e = world;
        BlockPos pos = new BlockPos(4, 64, 0);
        // The pad is placed the same way FishTankTest.place places a tank: the state for a
        // top-face click is set, then the post-placement call runs with the pad's own item.
        IBlockState state = Teleport.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, player);
        world.func_175656_a(pos, state);
        Teleport.func_180633_a(world, pos, state, player, new ItemStack(Teleport));
        TeleportTileEntity pad = (TeleportTileEntity) world.func_175625_s(pos);
        // Landing on the pad stops the fall here too.
        player.field_70181_x = -0.5;
        Teleport.func_176216_a(world, player);
        // The tolerance is zero, so the vertical speed must be exactly zeroed, not just reduced.
        assertEquals(0, player.field_70181_x, 0);

        // The server handles the click; FML's open-GUI message then opens the screen here.
        assertTrue(Teleport.func_180639_a(world, pos, state, player, EnumFacing.UP, 0.5F, 1F, 0.5F));
        // Opens GUI id 0 at the pad's own position, (4, 64, 0).
        player.openGui(FancyFishMod.instance, 0, world, 4, 64, 0);
        TeleportGuiContainer gui = (TeleportGuiContainer) mc.field_71462_r;
        Container container = player.field_71070_bA;
        assertTrue(container instanceof TeleportContainer);
        click(container, player, BlueFishScale);
        // Twenty ticks run before drawing. Under the alpha formula noted below, the range 0.4 to 1
        // needs a full charge: 0.7 × 1 − 0.3 = 0.4 and 0.7 × 1 + 0.3 = 1.
        for (int i = 0; i < 20; i++)
            world.tickTileEntities();

        FishScaleItem.Colour blue = FishScaleItem.Colour.Blue;
        int depth = GlStateManager.getMatrixDepth();
        gui.func_73863_a(0, 0, 0F);
        // The screen leaves the GL colour at the blue scale's RGB with full alpha, and the
        // comparison is exact.
        assertArrayEquals(new float[] {blue.red, blue.green, blue.blue, 1F}, GlStateManager.getColor(), 0);
        assertEquals(35, gui.getDrawnRects().size());
        assertEquals(depth, GlStateManager.getMatrixDepth());

        TileEntitySpecialRenderer renderer = ClientRegistry.getSpecialRenderers().get(TeleportTileEntity.class);
        List<ResourceLocation> bound = mc.func_110434_K().getBoundTextures();
        int boxes = ModelRenderer.getRenderedBoxCount(), textures = bound.size(), attrib = GlStateManager.getAttribDepth();
        // The renderer must bind the glow texture and then the light texture, draw five boxes and
        // restore both the matrix and the attribute depth. It leaves its colour and blend function
        // set, which the checks below read.
        renderer.func_180535_a(pad, 0, 0, 0, 0F, -1);
        assertEquals(Arrays.asList(new ResourceLocation("FancyFish:textures/blocks/TeleportGlow.png"),
                new ResourceLocation("FancyFish:textures/blocks/TeleportLight.png")), bound.subList(textures, bound.size()));
        assertEquals(boxes + 5, ModelRenderer.getRenderedBoxCount());
        float[] colour = GlStateManager.getColor();
        assertArrayEquals(new float[] {blue.red, blue.green, blue.blue}, Arrays.copyOf(colour, 3), 0);
        assertTrue(colour[3] >= 0.4F && colour[3] <= 1F); // 0.7 * charge + 0.3 * a sine of the wall clock
        assertArrayEquals(new int[] {770, 1}, GlStateManager.getBlendFunc());
        assertEquals(depth, GlStateManager.getMatrixDepth());
        assertEquals(attrib, GlStateManager.getAttribDepth());

        // A black scale blends with GL_ONE_MINUS_SRC_ALPHA; an empty slot draws nothing.
        click(container, player, BlackFishScale);
        // Swapping the scale changes the blend on the very next render, with no ticks in between.
        renderer.func_180535_a(pad, 0, 0, 0, 0F, -1);
        assertArrayEquals(new int[] {770, 771}, GlStateManager.getBlendFunc());
        click(container, player, null);
        // The size is taken again after the earlier renders, so only this render's bindings count.
        textures = bound.size();
        renderer.func_180535_a(pad, 0, 0, 0, 0F, -1);
        assertEquals(textures, bound.size());
    }
}
