/*
 * Loads the mod as a client with the log captured from the start, then works the config screen
 * that the gui factory names. It changes a setting, presses Done, and checks that the file, the
 * live value and a reload from disk agree. A second test checks the logger's threshold with debug
 * logging at its default of off. Both tests share one load, since TestHost loads only once per
 * JVM.
 */
package org.prisalia.fancyfish.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.TestHost;

import standin.Launcher;

/** J2 on the client: the config screen named by @Mod(guiFactory) saves what Done changed. */
public class SettingsTest {

    private static List<String> log;

    @BeforeClass
    public static void load() throws Exception {
        // Capturing before the load puts the lines logged during preInit in the list.
        log = TestHost.captureLog();
        TestHost.load(Side.CLIENT);
    }

    @Test
    public void doneOnTheConfigScreenSavesTheChangedSetting() throws Exception {
        // Built by reflection through the constructor that takes one GuiScreen, with a null
        // parent.
        GuiScreen screen = Launcher.guiFactory.mainConfigGuiClass().getConstructor(GuiScreen.class)
                .newInstance((GuiScreen) null);
        Minecraft.func_71410_x().func_147108_a(screen);
        GuiConfig config = (GuiConfig) screen;
        // The general category holds exactly two settings.
        assertEquals(2, config.configElements.size());
        IConfigElement terrainGeneration = null;
        for (IConfigElement element : config.configElements) {
            if (element.getName().equals("Terrain Generation")) {
                terrainGeneration = element;
            }
        }
        terrainGeneration.set(false);
        // Button 2000 is pressed as Done. The file check below shows that the change was saved.
        config.actionPerformed(2000);

        File file = new File(TestHost.directory, "config/FancyFish.cfg");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("B:\"Terrain Generation\"=false"));
        assertFalse(ModConfiguration.getTerrainGeneration());
        // Reloading from disk shows the value was written out, not only held in memory, and that
        // the other setting kept its default of false.
        ModConfiguration.load(file);
        assertFalse(ModConfiguration.getTerrainGeneration());
        assertFalse(ModConfiguration.getDebugLogging());
    }

    @Test
    public void debugLinesStayOutWithDebugLoggingOff() {
        FancyFishMod.getLogger().debug("hidden line");
        FancyFishMod.getLogger().info("shown line");
        assertFalse(log.contains("hidden line"));
        assertTrue(log.contains("shown line"));
        // The proxy's preInit line came through at a level above debug.
        assertTrue(log.contains("ClientProxy:preInit(...)"));
    }
}
