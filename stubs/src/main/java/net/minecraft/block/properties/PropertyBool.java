package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Minecraft 1.8.9's PropertyBool, written from the mod's callers; not the real class.
 */
public class PropertyBool extends PropertyHelper<Boolean> {
    private static final List<Boolean> VALUES = Collections.unmodifiableList(Arrays.asList(true, false));

    protected PropertyBool(String name) {
        super(name, Boolean.class);
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return VALUES;
    }
}
