package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * Stand-in for Minecraft 1.8.9's BlockState, written from the mod's callers; not the real class.
 */
public class BlockState {
    private final Block block;
    private final List<IProperty> properties;
    // One canonical state per combination of values, keyed by the values in property order.
    private final Map<List<Comparable>, StateImplementation> states = new LinkedHashMap<List<Comparable>, StateImplementation>();

    public BlockState(Block block, IProperty... properties) {
        this.block = block;
        // The game sorts the caller's property array in place; this stub sorts a copy and leaves
        // the argument unchanged.
        IProperty[] sorted = properties.clone();
        Arrays.sort(sorted, new Comparator<IProperty>() {
            public int compare(IProperty a, IProperty b) {
                return a.func_177701_a().compareTo(b.func_177701_a());
            }
        });
        this.properties = Collections.unmodifiableList(Arrays.asList(sorted));
        build(new ArrayList<Comparable>(), 0);
    }

    private void build(List<Comparable> prefix, int index) {
        if (index == properties.size()) {
            List<Comparable> values = Collections.unmodifiableList(new ArrayList<Comparable>(prefix));
            states.put(values, new StateImplementation(values));
            return;
        }
        for (Object value : properties.get(index).func_177700_c()) {
            prefix.add((Comparable) value);
            build(prefix, index + 1);
            prefix.remove(prefix.size() - 1);
        }
    }

    public IBlockState func_177621_b() { // getBaseState: every property at its first allowed value
        return states.values().iterator().next();
    }

    public Block func_177622_c() {
        return block;
    }

    @Override
    public String toString() {
        // Names the block by its unlocalized name, where the game's BlockState and state strings
        // use its registry name.
        return "BlockState{block=" + block.func_149739_a() + ", properties=" + properties + "}";
    }

    private class StateImplementation implements IBlockState {
        private final List<Comparable> values;

        StateImplementation(List<Comparable> values) {
            this.values = values;
        }

        private int indexOf(IProperty property, String action) {
            int i = properties.indexOf(property);
            if (i < 0)
                throw new IllegalArgumentException("Cannot " + action + " property " + property + " as it does not exist in " + BlockState.this);
            return i;
        }

        @Override
        public Collection<IProperty> func_177227_a() {
            return properties;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            return (T) values.get(indexOf(property, "get"));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            int i = indexOf(property, "set");
            if (!property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.func_149739_a() + ", it is not an allowed value");
            if (values.get(i).equals(value)) return this;
            List<Comparable> changed = new ArrayList<Comparable>(values);
            changed.set(i, value);
            return states.get(changed);
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(block.func_149739_a()).append('[');
            for (int i = 0; i < properties.size(); i++)
                sb.append(i > 0 ? "," : "").append(properties.get(i).func_177701_a()).append('=').append(values.get(i));
            return sb.append(']').toString();
        }
    }
}
