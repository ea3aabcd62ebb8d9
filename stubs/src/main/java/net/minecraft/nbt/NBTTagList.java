package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.8.9's NBTTagList, written from the mod's callers; not the real class.
 */
public class NBTTagList extends NBTBase {
    private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
    private byte field_74746_b = 0; // type id of the elements, set by the first append

    public byte func_74732_a() {
        return 9;
    }

    /** appendTag: a tag of another type than the first one is not added, as in the game. */
    public void func_74742_a(NBTBase tag) {
        if (field_74746_b == 0) field_74746_b = tag.func_74732_a();
        else if (field_74746_b != tag.func_74732_a()) return;
        field_74747_a.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < field_74747_a.size() && field_74747_a.get(index) instanceof NBTTagCompound)
            return (NBTTagCompound) field_74747_a.get(index);
        return new NBTTagCompound();
    }

    /** get (no NBTTagEnd here: an index out of range throws). */
    public NBTBase func_179238_g(int index) {
        return field_74747_a.get(index);
    }

    public int func_74745_c() {
        return field_74747_a.size();
    }

    public int func_150303_d() {
        return field_74746_b;
    }

    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.field_74746_b = field_74746_b;
        for (NBTBase tag : field_74747_a) copy.field_74747_a.add(tag.func_74737_b());
        return copy;
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagList && field_74747_a.equals(((NBTTagList) other).field_74747_a);
    }

    public int hashCode() {
        return field_74747_a.hashCode();
    }

    public String toString() {
        return field_74747_a.toString();
    }
}
