/*
 * Names a resource by a lower-cased domain, "minecraft" when none is given, and a path, split from
 * "domain:path" text at the first colon.
 */
package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's ResourceLocation, written from the mod's callers; not the real class.
 */
public class ResourceLocation {
    protected final String field_110626_a; // domain
    protected final String field_110625_b; // path

    // As 1.8.9: an empty domain becomes "minecraft", the domain is lower-cased, the path is kept.
    protected ResourceLocation(int unused, String... name) {
        field_110626_a = name[0] == null || name[0].isEmpty() ? "minecraft" : name[0].toLowerCase();
        field_110625_b = name[1];
        if (field_110625_b == null) throw new NullPointerException("resource path");
    }

    public ResourceLocation(String name) {
        this(0, split(name));
    }

    public ResourceLocation(String domain, String path) {
        this(0, domain, path);
    }

    protected static String[] split(String name) {
        String[] parts = {null, name};
        int i = name.indexOf(':');
        if (i >= 0) {
            parts[1] = name.substring(i + 1);
            if (i > 1) parts[0] = name.substring(0, i);
        }
        return parts;
    }

    public String func_110623_a() { return field_110625_b; }
    public String func_110624_b() { return field_110626_a; }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode() {
        return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
    }
}
