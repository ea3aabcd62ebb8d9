package org.prisalia.fancyfish;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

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

    /** A player standing in the given world at the given block. */
    public static EntityPlayer player(World world, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer(world, "Tester");
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        return player;
    }
}
