package net.minecraftforge.fml.client.config;

import java.util.List;

/**
 * Stand-in for Forge 1.8.9's IConfigElement, written from the mod's callers; not the real class.
 */
public interface IConfigElement {
    boolean isProperty();

    String getName();

    List<IConfigElement> getChildElements();

    Object getDefault();

    Object get();

    void set(Object value);
}
