package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Stand-in for Forge 1.8.9's ClientRegistry, written from the mod's callers; not the real class.
 */
public class ClientRegistry {
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> specialRenderers =
            new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass,
            TileEntitySpecialRenderer<? super T> specialRenderer) {
        specialRenderers.put(tileEntityClass, specialRenderer);
    }

    /** The renderers bound so far, by tile entity class (stand-in accessor). */
    public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getSpecialRenderers() {
        return specialRenderers;
    }
}
