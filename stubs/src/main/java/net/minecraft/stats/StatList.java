package net.minecraft.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.ChatComponentTranslation;

/**
 * Stand-in for Minecraft 1.8.9's StatList, written from the mod's callers; not the real class.
 */
public class StatList {
    protected static Map<String, StatBase> field_75942_a = new HashMap<String, StatBase>();
    public static List<StatBase> field_75940_b = new ArrayList<StatBase>();
    public static StatBase field_151186_x = new StatBase("stat.animalsBred",
            new ChatComponentTranslation("stat.animalsBred", new Object[0])).func_75971_g();
}
