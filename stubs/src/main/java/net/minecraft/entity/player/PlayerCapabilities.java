package net.minecraft.entity.player;

/**
 * Stand-in for Minecraft 1.8.9's PlayerCapabilities, written from the mod's callers; not the real class.
 */
public class PlayerCapabilities {
    public boolean field_75098_d;
}
