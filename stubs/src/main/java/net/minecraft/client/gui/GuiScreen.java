package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.8.9's GuiScreen, written from the mod's callers; not the real class.
 */
public abstract class GuiScreen extends Gui {
    protected Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution: keeps the game, its font and the size, then calls initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    /** drawScreen. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /** initGui. */
    public void func_73866_w_() {
    }

    /** updateScreen. */
    public void func_73876_c() {
    }

    /** onGuiClosed. */
    public void func_146281_b() {
    }
}
