/*
 * Sets up the mod's one network channel and broadcasts particle-spawn messages over it to every
 * connected client. preInit must run first, because it fills the shared static logger and channel
 * that init and spawnParticle read; calling either one before that throws a NullPointerException.
 */
package org.prisalia.fancyfish.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModNetwork {

    public static void preInit(Side side) {
        logger = FancyFishMod.getLogger();
        logger.info("Pre-initialasing network...");

        logger.info("Registering network messages...");
        // Each registerMessage call uses the next id from this counter, so the particle message
        // gets discriminator 0.
        int msgId = 0;
        simpleNetworkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel("FancyFish");
        // Both sides register the message, so the server can send it; the clients handle it.
        simpleNetworkWrapper.registerMessage(SpawnParticleMessage.Handler.class, SpawnParticleMessage.class,
            msgId++, Side.CLIENT);
    }

    public static void init(Side side) {
        logger.info("Initialasing network...");
    }

    public static void spawnParticle(String particle) {
        // Sends one message carrying the particle name to all clients.
        simpleNetworkWrapper.sendToAll(new SpawnParticleMessage(particle));
    }

    private static ModLogger logger;
    private static SimpleNetworkWrapper simpleNetworkWrapper;
}
