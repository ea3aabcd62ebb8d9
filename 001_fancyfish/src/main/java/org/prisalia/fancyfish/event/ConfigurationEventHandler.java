package org.prisalia.fancyfish.event;

import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.configuration.ModConfiguration;

public class ConfigurationEventHandler extends ModEventHandler {

    public static final String ID = "Configuration";

    public ConfigurationEventHandler() {
        super(ID);
    }

    @SubscribeEvent
    public void saveConfiguration(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The config screen has already set the changed values on the properties; other mods'
        // screens post the same event.
        if (!FancyFishMod.MOD_ID.equals(event.modID)) {
            return;
        }
        ModConfiguration.save();
    }
}
