package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's IChatComponent, written from the mod's callers; not the real class.
 */
public interface IChatComponent {
    /** getUnformattedTextForChat: this component's own text. */
    String func_150261_e();

    /** getUnformattedText. */
    String func_150260_c();
}
