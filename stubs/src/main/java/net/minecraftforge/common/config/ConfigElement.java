package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * Stand-in for Forge 1.8.9's ConfigElement, written from the mod's callers; not the real class.
 * Wraps either a category or a property; a property element reads and writes its Property's string value.
 */
public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property prop;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.prop = null;
    }

    public ConfigElement(Property prop) {
        this.category = null;
        this.prop = prop;
    }

    @Override
    public boolean isProperty() {
        return prop != null;
    }

    @Override
    public String getName() {
        return isProperty() ? prop.getName() : category.getName();
    }

    /** One element per property of the category, in its order. */
    @Override
    public List<IConfigElement> getChildElements() {
        if (isProperty()) {
            return null;
        }
        List<IConfigElement> elements = new ArrayList<IConfigElement>();
        for (Property property : category.getOrderedValues()) {
            elements.add(new ConfigElement(property));
        }
        return elements;
    }

    @Override
    public Object getDefault() {
        return isProperty() ? prop.getDefault() : null;
    }

    @Override
    public Object get() {
        return isProperty() ? prop.getString() : null;
    }

    @Override
    public void set(Object value) {
        if (isProperty()) {
            prop.setValue(String.valueOf(value));
        }
    }
}
