package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8.9's TextureManager, written from the mod's callers; not the real class.
 * Loads nothing; records each texture bound.
 */
public class TextureManager {
    private final List<ResourceLocation> boundTextures = new ArrayList<ResourceLocation>();

    /** bindTexture. */
    public void func_110577_a(ResourceLocation resource) {
        boundTextures.add(resource);
    }

    /** The textures bound so far, in order (stand-in accessor). */
    public List<ResourceLocation> getBoundTextures() {
        return boundTextures;
    }
}
