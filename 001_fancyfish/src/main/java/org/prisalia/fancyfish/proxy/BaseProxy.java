/*
 * Declares the pre-init, init and post-init hooks that each side's proxy must implement; the Forge
 * EventHandler annotation on each lets the loader call them in those lifecycle phases.
 */
package org.prisalia.fancyfish.proxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public abstract class BaseProxy {

    @Mod.EventHandler
    public abstract void preInit(FMLPreInitializationEvent event);

    @Mod.EventHandler
    public abstract void init(FMLInitializationEvent event);

    @Mod.EventHandler
    public abstract void postInit(FMLPostInitializationEvent event);
}
