package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Stand-in for Forge 1.8.9's GuiConfig, written from the mod's callers; not the real class.
 * Elements are edited through IConfigElement.set; Done is actionPerformed(2000).
 */
public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final boolean isWorldRunning;
    public final boolean allRequireMcRestart;
    public String title;
    /** Element values when the screen was opened, to tell whether Done has anything to report. */
    private final List<String> openedValues = new ArrayList<String>();

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        Minecraft mc = Minecraft.func_71410_x();
        this.isWorldRunning = mc != null && mc.field_71441_e != null;
        this.allRequireMcRestart = allRequireMcRestart;
        this.title = title;
        for (IConfigElement element : configElements) {
            openedValues.add(String.valueOf(element.get()));
        }
    }

    /** Done (id 2000): if a value changed, posts OnConfigChangedEvent on the FML bus; then shows the parent screen. */
    public void actionPerformed(int buttonId) {
        if (buttonId != 2000) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < configElements.size(); i++) {
            changed |= !openedValues.get(i).equals(String.valueOf(configElements.get(i).get()));
        }
        if (changed) {
            FMLCommonHandler.instance().bus().post(
                    new ConfigChangedEvent.OnConfigChangedEvent(modID, null, isWorldRunning, allRequireMcRestart));
        }
        Minecraft.func_71410_x().func_147108_a(parentScreen);
    }
}
