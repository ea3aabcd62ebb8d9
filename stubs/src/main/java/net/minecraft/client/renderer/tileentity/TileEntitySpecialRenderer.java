package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8.9's TileEntitySpecialRenderer, written from the mod's callers; not the real class.
 */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    /** renderTileEntityAt. */
    public abstract void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage);

    /** bindTexture, through the game's texture manager. */
    protected void func_147499_a(ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }
}
