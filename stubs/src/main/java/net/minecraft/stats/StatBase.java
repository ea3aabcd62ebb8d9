package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

/**
 * Stand-in for Minecraft 1.8.9's StatBase, written from the mod's callers; not the real class.
 */
public class StatBase {
    public final String field_75975_e;
    private final IChatComponent field_75978_a;

    public StatBase(String statId, IChatComponent statName) {
        this.field_75975_e = statId;
        this.field_75978_a = statName;
    }

    /** registerStat: recorded in StatList; an id may be registered once. */
    public StatBase func_75971_g() {
        if (StatList.field_75942_a.containsKey(field_75975_e))
            throw new RuntimeException("Duplicate stat id: \"" + field_75975_e + "\"");
        StatList.field_75940_b.add(this);
        StatList.field_75942_a.put(field_75975_e, this);
        return this;
    }

    public IChatComponent func_150951_e() {
        return field_75978_a;
    }

    public String toString() {
        return field_75975_e;
    }
}
