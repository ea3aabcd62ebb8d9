package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.8.9's GameRules, written from the mod's callers; not the real class.
 */
public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        rules.put("doMobLoot", "true");
    }

    public void func_82764_b(String name, String value) { // setOrCreateGameRule
        rules.put(name, value);
    }

    public boolean func_82766_b(String name) { // getGameRuleBooleanValue, false when unknown
        return Boolean.parseBoolean(rules.get(name));
    }
}
