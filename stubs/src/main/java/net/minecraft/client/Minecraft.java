package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's Minecraft, written from the mod's callers; not the real class.
 * Constructing it makes it the instance; screens get the default 854x480 window at GUI scale 2.
 */
public class Minecraft {
    private static Minecraft theMinecraft;

    /** thePlayer (an EntityPlayerSP in the real game). */
    public EntityPlayer field_71439_g;
    /** theWorld (a WorldClient in the real game). */
    public World field_71441_e;
    /** currentScreen. */
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager renderEngine = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(renderEngine, renderItem);

    public Minecraft() {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    /** displayGuiScreen: closes the old screen, shows the new one and initialises it at the scaled size. */
    public void func_147108_a(GuiScreen guiScreenIn) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            guiScreenIn.func_146280_a(this, 427, 240);
        }
    }
}
