package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Forge 1.8.9's ConfigCategory, written from the mod's callers; not the real class.
 */
public class ConfigCategory {
    private final String name;
    /** Sorted by name, as Forge's TreeMap keeps them. */
    private final Map<String, Property> properties = new TreeMap<String, Property>();

    public ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean containsKey(String key) {
        return properties.containsKey(key);
    }

    public Property get(String key) {
        return properties.get(key);
    }

    public Property put(String key, Property value) {
        return properties.put(key, value);
    }

    public List<Property> getOrderedValues() {
        return new ArrayList<Property>(properties.values());
    }
}
