package net.minecraft.block.properties;

/**
 * Stand-in for Minecraft 1.8.9's PropertyHelper, written from the mod's callers; not the real class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final Class<T> valueClass;
    private final String name;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
        this.name = name;
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Class<T> func_177699_b() { return valueClass; }

    // Properties are equal by kind, name and allowed values, so two "level" 0..15 properties match.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyHelper<?> p = (PropertyHelper<?>) o;
        return valueClass.equals(p.valueClass) && name.equals(p.name)
                && func_177700_c().equals(p.func_177700_c());
    }

    @Override
    public int hashCode() {
        return 31 * valueClass.hashCode() + name.hashCode();
    }

    @Override
    public String toString() {
        return name + func_177700_c();
    }
}
