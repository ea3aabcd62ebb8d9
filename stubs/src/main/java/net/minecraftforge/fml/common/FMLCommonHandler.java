package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge 1.8.9's FMLCommonHandler, written from the mod's callers; not the real class.
 */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus eventBus = new EventBus();
    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** The FML event bus. */
    public EventBus bus() {
        return eventBus;
    }

    /** The side the game runs as. */
    public Side getSide() {
        return side;
    }

    /** Stand-in hook for the launcher: the side the game runs as. */
    public void setSide(Side side) {
        this.side = side;
    }
}
