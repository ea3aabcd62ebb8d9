/*
 * Client-side screen for the teleport block: a 176 by 172 panel with labels, plus a 64 by 64
 * portal drawn from the texture's right side. When slot 0 holds an item, it is treated as a
 * FishScaleItem. Its colour, with the tile's getCharge() as alpha, tints 32 randomly placed,
 * additively blended particles and an overlay above the plain frame. The whole background draw
 * sits between func_179123_a and func_179099_b.
 */
package org.prisalia.fancyfish.gui;

import java.util.Random;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.prisalia.fancyfish.inventory.TeleportContainer;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TeleportGuiContainer extends ModGuiContainer {

    private IInventory playerInventory;
    private TeleportTileEntity teleportTileEntity;
    private int inventoryRows;

    public TeleportGuiContainer(IInventory playerInventory, TeleportTileEntity teleportTileEntity) {
        super(new TeleportContainer(playerInventory, teleportTileEntity));
        this.playerInventory = playerInventory;
        this.teleportTileEntity = teleportTileEntity;

        inventoryRows = 1;
        field_146999_f = 176;
        field_147000_g = 172;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(teleportTileEntity.func_145748_c_().func_150260_c(), 8, 6, 4210752);
        field_146289_q.func_78276_b(playerInventory.func_145748_c_().func_150260_c(), 8,
                field_147000_g - 96 + 3, 4210752);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        guiLeft = (field_146294_l - field_146999_f) / 2;
        guiTop = (field_146295_m - field_147000_g) / 2;
        // Centres the 64-wide portal on the screen (half of field_146294_l minus 32); its top is
        // guiTop + 14.
        teleportLeft = field_146294_l/2-32;
        teleportTop = guiTop + 46 - 32;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179123_a();
        field_146297_k.func_110434_K().func_110577_a(TELEPORT_GUI_BACKGROUND);
        func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);

        // Slot 0 of the container; null means empty, which skips both the particles and the
        // overlay.
        ItemStack itemStack = field_147002_h.func_75139_a(0).func_75211_c();

        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        FishScaleItem.Colour colour = null;
        if (itemStack != null) {
            // The cast assumes slot 0 only ever holds FishScaleItem stacks; anything else throws
            // here.
            FishScaleItem fishScaleItem = (FishScaleItem) itemStack.func_77973_b();
            colour = fishScaleItem.getColour();
            // Additive blending (source alpha, one) makes overlapping particles brighten, and
            // taking alpha from getCharge() makes their strength follow the charge.
            GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GlStateManager.func_179131_c(colour.red, colour.green, colour.blue, teleportTileEntity.getCharge());

            // Positions are redrawn at random every frame, 0 to 55 from the portal's corner, so
            // the particles flicker rather than move.
            for (int particle = 0; particle < 32; particle++) {
                func_73729_b(teleportLeft + random.nextInt(56), teleportTop + random.nextInt(56), 176, 128, 16, 16);
            }
        }

        // Returns to normal alpha blending in white, so the frame at (176, 0) draws untinted over
        // the particles.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        func_73729_b(teleportLeft, teleportTop, 176, 0, 64, 64);

        // Same test as before, so colour is non-null here.
        if (itemStack != null) {
            GlStateManager.func_179131_c(colour.red, colour.green, colour.blue, teleportTileEntity.getCharge());
            // The overlay from (176, 64) covers the frame, tinted and faded by the charge like the
            // particles.
            func_73729_b(teleportLeft, teleportTop, 176, 64, 64, 64);
        }

        GlStateManager.func_179099_b();

    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
    }

    private int guiLeft = 0;
    private int guiTop = 0;

    private int teleportLeft = 0;
    private int teleportTop = 0;

    private Random random = new Random();

    private static final ResourceLocation TELEPORT_GUI_BACKGROUND =
            new ResourceLocation("FancyFish:textures/gui/Teleport.png");
}
