package net.minecraft.nbt;

/**
 * Stand-in for Minecraft 1.8.9's NBTBase, written from the mod's callers; not the real class.
 */
public abstract class NBTBase {
    /** getId: 9 list, 10 compound. */
    public abstract byte func_74732_a();

    /** copy (deep). */
    public abstract NBTBase func_74737_b();
}
