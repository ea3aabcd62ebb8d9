package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/**
 * Stand-in for Forge 1.8.9's RenderingRegistry, written from the mod's callers; not the real class.
 */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render<?>> entityRenderers =
            new LinkedHashMap<Class<? extends Entity>, Render<?>>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render<?> renderer) {
        entityRenderers.put(entityClass, renderer);
    }

    /** The renderers registered so far, by entity class (stand-in accessor). */
    public static Map<Class<? extends Entity>, Render<?>> getEntityRenderers() {
        return entityRenderers;
    }
}
