package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft 1.8.9's ItemModelMesher, written from the mod's callers; not the real class.
 */
public class ItemModelMesher {
    private final Map<Item, Map<Integer, ModelResourceLocation>> locations =
            new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    /** register: the model shown for the item with this metadata. */
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        Map<Integer, ModelResourceLocation> byMeta = locations.get(item);
        if (byMeta == null) {
            byMeta = new LinkedHashMap<Integer, ModelResourceLocation>();
            locations.put(item, byMeta);
        }
        byMeta.put(meta, location);
    }

    /** All registered models by item, then metadata (stand-in accessor). */
    public Map<Item, Map<Integer, ModelResourceLocation>> getLocations() {
        return locations;
    }
}
