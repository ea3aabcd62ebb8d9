package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge 1.8.9's FMLStateEvent, written from the mod's callers; not the real class.
 */
public abstract class FMLStateEvent extends FMLEvent {
    private final Side side;

    /** On the side the game runs as. */
    public FMLStateEvent() {
        this(FMLCommonHandler.instance().getSide());
    }

    public FMLStateEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
