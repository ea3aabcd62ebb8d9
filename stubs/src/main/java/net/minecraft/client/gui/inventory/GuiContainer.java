package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;

/**
 * Stand-in for Minecraft 1.8.9's GuiContainer, written from the mod's callers; not the real class.
 */
public abstract class GuiContainer extends GuiScreen {
    /** xSize, ySize. */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /** inventorySlots. */
    public Container field_147002_h;
    /** guiLeft, guiTop. */
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container inventorySlotsIn) {
        field_147002_h = inventorySlotsIn;
    }

    /** initGui: makes the container the player's open one and centres the panel. */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) {
            field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        }
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** drawScreen: the background layer, then the foreground layer in a matrix of its own. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GlStateManager.func_179094_E();
        func_146979_b(mouseX, mouseY);
        GlStateManager.func_179121_F();
    }

    /** drawGuiContainerForegroundLayer. */
    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** drawGuiContainerBackgroundLayer. */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
