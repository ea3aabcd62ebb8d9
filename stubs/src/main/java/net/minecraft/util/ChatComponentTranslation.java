package net.minecraft.util;

import java.util.Arrays;

/**
 * Stand-in for Minecraft 1.8.9's ChatComponentTranslation, written from the mod's callers; not the real class.
 */
public class ChatComponentTranslation extends ChatComponentStyle {
    private final String key;
    private final Object[] formatArgs;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
    }

    public String func_150268_i() {
        return key;
    }

    public Object[] func_150271_j() {
        return formatArgs;
    }

    // No language table is loaded here; like the game with a missing translation, the key is shown.
    @Override
    public String func_150261_e() {
        return key;
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + key + "', args=" + Arrays.toString(formatArgs) + "}";
    }
}
