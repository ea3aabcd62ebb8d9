package org.prisalia.fancyfish;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;

import standin.Launcher;

/**
 * Loads the mod once per JVM through the stand-in launcher, as FML would. Surefire gives every
 * test class a JVM of its own, since the mod keeps its registrations in static fields.
 */
public final class TestHost {

    public static File directory;

    private TestHost() {
    }

    public static synchronized void load(Side side) throws Exception {
        if (directory == null) {
            directory = Files.createTempDirectory("fancyfish").toFile();
            Launcher.load(side, FancyFishMod.class, directory);
        }
    }

    /** Every line logged from now on, as its formatted message. */
    public static List<String> captureLog() {
        final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
        AbstractAppender appender = new AbstractAppender("capture", null, null, true, null) {
            @Override
            public void append(LogEvent event) {
                lines.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        context.getConfiguration().getRootLogger().addAppender(appender, null, null);
        context.updateLoggers();
        return lines;
    }

    /** A player standing in the given world at the given block. */
    public static EntityPlayer player(World world, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer(world, "Tester");
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        return player;
    }
}
