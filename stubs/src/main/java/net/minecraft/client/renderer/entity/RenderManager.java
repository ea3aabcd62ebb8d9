package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Stand-in for Minecraft 1.8.9's RenderManager, written from the mod's callers; not the real class.
 */
public class RenderManager {
    /** renderEngine. */
    public TextureManager field_78724_e;

    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
        field_78724_e = renderEngineIn;
    }
}
