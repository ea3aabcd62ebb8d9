package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's ChatComponentText, written from the mod's callers; not the real class.
 */
public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150265_g() {
        return text;
    }

    @Override
    public String func_150261_e() {
        return text;
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + text + "'}";
    }
}
