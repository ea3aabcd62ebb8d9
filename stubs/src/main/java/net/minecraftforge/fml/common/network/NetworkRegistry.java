package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge 1.8.9's NetworkRegistry, written from the mod's callers; not the real class.
 */
public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> serverGuiHandlers = new LinkedHashMap<Object, IGuiHandler>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        serverGuiHandlers.put(mod, handler);
    }

    /** The handler registered for the mod instance, or null (stand-in accessor, used by EntityPlayer.openGui). */
    public IGuiHandler getGuiHandler(Object mod) {
        return serverGuiHandlers.get(mod);
    }
}
