package org.lwjgl.opengl;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Stand-in for Minecraft (the renderer) 1.8.9's GL11, written from the mod's callers; not the real class.
 * No OpenGL context exists; state changes go to GlStateManager's record so both stay consistent.
 */
public final class GL11 {
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_BLEND = 3042;

    private GL11() {
    }

    public static void glEnable(int cap) {
        if (cap == GL_BLEND) {
            GlStateManager.func_179147_l();
        }
    }
}
