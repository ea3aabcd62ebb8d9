package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for Minecraft 1.8.9's PropertyEnum, written from the mod's callers; not the real class.
 */
public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
    private final Collection<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        this.allowedValues = Collections.unmodifiableList(new ArrayList<T>(allowedValues));
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }
}
