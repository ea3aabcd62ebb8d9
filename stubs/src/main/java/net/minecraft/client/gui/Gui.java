package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.8.9's Gui, written from the mod's callers; not the real class.
 * Draws nothing; records each textured rectangle as {x, y, u, v, width, height}.
 */
public class Gui {
    private final List<float[]> drawnRects = new ArrayList<float[]>();

    /** drawTexturedModalRect. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        drawnRects.add(new float[] {x, y, textureX, textureY, width, height});
    }

    /** drawTexturedModalRect with float position. */
    public void func_175174_a(float xCoord, float yCoord, int minU, int minV, int maxU, int maxV) {
        drawnRects.add(new float[] {xCoord, yCoord, minU, minV, maxU, maxV});
    }

    /** The rectangles drawn so far (stand-in accessor). */
    public List<float[]> getDrawnRects() {
        return drawnRects;
    }
}
