/*
 * Typed getters give 0, "" or a new empty tag when the key is missing or holds another type, as
 * the game's compound does.
 */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.8.9's NBTTagCompound, written from the mod's callers; not the real class.
 */
public class NBTTagCompound extends NBTBase {
    // In memory only: values are Byte, Short, Integer, Float, String or an NBTBase (list, compound).
    private final Map<String, Object> field_74784_a = new HashMap<String, Object>();

    public byte func_74732_a() {
        return 10;
    }

    private static int typeOf(Object value) {
        if (value instanceof NBTBase) return ((NBTBase) value).func_74732_a();
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Float) return 5;
        return value instanceof String ? 8 : 0;
    }

    public void func_74774_a(String key, byte value) {
        field_74784_a.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        field_74784_a.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        field_74784_a.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        field_74784_a.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        if (value == null) throw new IllegalArgumentException("Empty string not allowed"); // as NBTTagString does
        field_74784_a.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) {
        field_74784_a.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    /** hasKey with a type id; 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        int id = typeOf(field_74784_a.get(key));
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private Number number(String key) {
        return func_150297_b(key, 99) ? (Number) field_74784_a.get(key) : 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? (String) field_74784_a.get(key) : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) field_74784_a.get(key) : new NBTTagCompound();
    }

    /** getTagList: the list under key if its elements have the given type (or it is empty). */
    public NBTTagList func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            NBTTagList list = (NBTTagList) field_74784_a.get(key);
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : field_74784_a.entrySet()) {
            Object v = e.getValue();
            copy.field_74784_a.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
        }
        return copy;
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && field_74784_a.equals(((NBTTagCompound) other).field_74784_a);
    }

    public int hashCode() {
        return field_74784_a.hashCode();
    }

    public String toString() {
        // The result is in Map form, such as {Count=1}, unlike the game's {Count:1b}, which has
        // type suffixes.
        return field_74784_a.toString();
    }
}
