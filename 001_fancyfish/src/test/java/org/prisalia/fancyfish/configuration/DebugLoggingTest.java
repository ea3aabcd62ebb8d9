/*
 * Runs its own server load on a fresh directory whose config holds only "Debug Logging" set to
 * true. The log is captured before that load, so lines written during preInit are caught. It
 * checks that the debug lines appear, including the config file's path, and that the load adds the
 * missing "Terrain Generation" setting with its default of true.
 */
package org.prisalia.fancyfish.configuration;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;
import org.prisalia.fancyfish.FancyFishMod;

import standin.Launcher;

/** J2: a config file with "Debug Logging" on lets the mod's debug lines through from preInit on. */
public class DebugLoggingTest {

    @Test
    public void debugLoggingOnShowsDebugLines() throws Exception {
        File directory = Files.createTempDirectory("fancyfish").toFile();
        File config = new File(directory, "config/FancyFish.cfg");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "general {\n    B:\"Debug Logging\"=true\n}\n".getBytes(StandardCharsets.UTF_8));
        List<String> log = org.prisalia.fancyfish.TestHost.captureLog();

        Launcher.load(Side.SERVER, FancyFishMod.class, directory);

        assertTrue(log.contains("Debug Logging: Enabled"));
        assertTrue(log.contains("Config File: " + config.getPath()));
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("B:\"Terrain Generation\"=true"));
    }
}
