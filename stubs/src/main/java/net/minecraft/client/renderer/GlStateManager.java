package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft 1.8.9's GlStateManager, written from the mod's callers; not the real class.
 * Draws nothing. It keeps the matrix and attribute stack depths, the scale, the colour and the blend state
 * for tests to read; translation, rotation, culling, alpha test and depth mask leave nothing to read, so they
 * do nothing.
 */
public class GlStateManager {
    private static int matrixDepth;
    private static int attribDepth;
    private static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean blend;
    private static int blendSrc = 1;
    private static int blendDst = 0;
    /** The uniform scale of the current matrix (the x factor), and the scales saved by pushMatrix. */
    private static float scale = 1.0F;
    private static final java.util.ArrayDeque<Float> scales = new java.util.ArrayDeque<Float>();

    /** pushAttrib, popAttrib. */
    public static void func_179123_a() {
        attribDepth++;
    }

    public static void func_179099_b() {
        attribDepth--;
    }

    /** enableAlpha. */
    public static void func_179141_d() {
    }

    /** disableBlend, enableBlend. */
    public static void func_179084_k() {
        blend = false;
    }

    public static void func_179147_l() {
        blend = true;
    }

    /** blendFunc. */
    public static void func_179112_b(int srcFactor, int dstFactor) {
        blendSrc = srcFactor;
        blendDst = dstFactor;
    }

    /** depthMask. */
    public static void func_179132_a(boolean flagIn) {
    }

    /** enableCull, disableCull. */
    public static void func_179089_o() {
    }

    public static void func_179129_p() {
    }

    /** pushMatrix, popMatrix. */
    public static void func_179094_E() {
        matrixDepth++;
        scales.push(scale);
    }

    public static void func_179121_F() {
        matrixDepth--;
        scale = scales.isEmpty() ? 1.0F : scales.pop();
    }

    /** rotate, scale (float, double), translate (float, double). */
    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
        scale *= x;
    }

    public static void func_179139_a(double x, double y, double z) {
        scale *= (float) x;
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    /** color. */
    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
        color[0] = colorRed;
        color[1] = colorGreen;
        color[2] = colorBlue;
        color[3] = colorAlpha;
    }

    /** Stand-in accessors: pushes minus pops so far, the colour {r, g, b, a}, blend on/off and factors {src, dst}. */
    public static int getMatrixDepth() {
        return matrixDepth;
    }

    /** The scale the current matrix draws at (stand-in accessor). */
    public static float getScale() {
        return scale;
    }

    public static int getAttribDepth() {
        return attribDepth;
    }

    public static float[] getColor() {
        return color.clone();
    }

    public static boolean isBlendEnabled() {
        return blend;
    }

    public static int[] getBlendFunc() {
        return new int[] {blendSrc, blendDst};
    }
}
