package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge 1.8.9's FMLPreInitializationEvent, written from the mod's callers; not the real class.
 */
public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File suggestedConfigurationFile;

    /** Stand-in constructor for the launcher: the file FML would suggest (config dir + modid + ".cfg"). */
    public FMLPreInitializationEvent(File suggestedConfigurationFile, Side side) {
        super(side);
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
