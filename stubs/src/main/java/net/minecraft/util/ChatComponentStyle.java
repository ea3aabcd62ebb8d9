package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's ChatComponentStyle, written from the mod's callers; not the real class.
 */
public abstract class ChatComponentStyle implements IChatComponent {
    // No siblings are kept, so the whole text is this component's own text.
    @Override
    public String func_150260_c() {
        return func_150261_e();
    }
}
