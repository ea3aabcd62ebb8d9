/*
 * Client-side screen for the fish tank. It draws a 176 by 172 background, the tank and player
 * inventory names, and four bubbles that rise through the panel. func_73866_w_ centres the panel
 * and scatters the bubbles. Every background draw then moves each bubble up and recycles it at the
 * bottom, so bubble positions are state carried between frames. The slot layout comes from
 * FishTankContainer.
 */
package org.prisalia.fancyfish.gui;

import java.util.Random;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.prisalia.fancyfish.inventory.FishTankContainer;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class FishTankGuiContainer extends ModGuiContainer {

    private IInventory playerInventory;
    private FishTankTileEntity fishTankTileEntity;
    private int inventoryRows;

    public FishTankGuiContainer(IInventory playerInventory, FishTankTileEntity fishTankTileEntity) {
        super(new FishTankContainer(playerInventory, fishTankTileEntity));
        this.playerInventory = playerInventory;
        this.fishTankTileEntity = fishTankTileEntity;

        inventoryRows = 3;
        field_146999_f = 176;
        field_147000_g = 172;

        random = new Random();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(this.fishTankTileEntity.func_145748_c_().func_150260_c(), 8, 6, 4210752);
        // y = 172 - 96 + 3 = 79, so the label follows any change to the panel height.
        field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8,
                this.field_147000_g - 96 + 3, 4210752);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Centres the panel: for example, a field_146294_l of 480 gives (480 - 176) / 2 = 152.
        guiLeft = (field_146294_l - field_146999_f) / 2;
        guiTop = (field_146295_m - field_147000_g) / 2;

        for (int bubbleIndex = 0; bubbleIndex < bubbleX.length; bubbleIndex++) {
            // Places x at guiLeft+62 to +113 and y at guiTop+21 to +68, since nextInt bounds are
            // exclusive. This must run before the first background draw, as both arrays start at
            // zero.
            bubbleX[bubbleIndex] = guiLeft + 62 + random.nextInt(52);
            bubbleY[bubbleIndex] = guiTop + 68 - random.nextInt(48);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(FISH_TANK_GUI_BACKGROUND);
        func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);

        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        for (int bubbleIndex = 0; bubbleIndex < bubbleX.length; bubbleIndex++) {
            // Moves 0.25 per draw call, not per tick, so speed follows the frame rate: a full rise
            // from +68 to below +16 takes 208 draws.
            bubbleY[bubbleIndex] -= 0.25;
            if (bubbleY[bubbleIndex] < guiTop + 16) {
                bubbleX[bubbleIndex] = guiLeft + 62 + random.nextInt(52);
                bubbleY[bubbleIndex] = guiTop + 68;
            }

            // Adding sin(y × 0.5) sways each bubble up to one unit sideways as it rises; the
            // source is the 2 by 2 patch at (176, 0).
            func_175174_a(bubbleX[bubbleIndex] + (float)Math.sin(bubbleY[bubbleIndex] * 0.5), bubbleY[bubbleIndex], 176, 0, 2, 2);
        }
        // Pairs with func_179147_l above, so the blending is confined to the bubbles.
        GlStateManager.func_179084_k();
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
    }

    private int guiLeft = 0;
    private int guiTop = 0;
    /**
     * Four bubbles; both arrays must share a length, because the loops index bubbleY by
     * bubbleX.length.
     */
    private float[] bubbleX = new float[4];
    private float[] bubbleY = new float[4];
    private Random random;

    private static final ResourceLocation FISH_TANK_GUI_BACKGROUND =
            new ResourceLocation("FancyFish:textures/gui/FishTank.png");
}
