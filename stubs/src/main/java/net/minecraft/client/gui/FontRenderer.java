package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.8.9's FontRenderer, written from the mod's callers; not the real class.
 * Draws nothing; records each string drawn. Every character is 6 pixels wide.
 */
public class FontRenderer {
    private final List<String> drawnStrings = new ArrayList<String>();

    /** drawString; returns the x after the text. */
    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }

    /** getStringWidth. */
    public int func_78256_a(String text) {
        return text == null ? 0 : 6 * text.length();
    }

    /** The strings drawn so far (stand-in accessor). */
    public List<String> getDrawnStrings() {
        return drawnStrings;
    }
}
