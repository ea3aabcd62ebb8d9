package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Forge 1.8.9's Side, written from the mod's callers; not the real class.
 */
public enum Side {
    CLIENT, SERVER;

    public boolean isServer() {
        return !isClient();
    }

    public boolean isClient() {
        return this == CLIENT;
    }
}
