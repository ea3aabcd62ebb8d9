package org.prisalia.fancyfish.configuration;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.GuiConfig;

import org.prisalia.fancyfish.FancyFishMod;

/**
 * Lists every setting of the general category. Done posts OnConfigChangedEvent with the mod id,
 * which ConfigurationEventHandler answers by saving the file.
 */
public class ModGuiConfig extends GuiConfig
{
    public ModGuiConfig(GuiScreen parentScreen)
    {
        super(parentScreen,
                new ConfigElement(ModConfiguration.getConfiguration().getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(),
                FancyFishMod.MOD_ID, false, false, FancyFishMod.MOD_NAME);
    }
}
