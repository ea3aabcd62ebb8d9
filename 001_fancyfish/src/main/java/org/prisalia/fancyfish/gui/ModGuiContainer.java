/*
 * Abstract client-only base for the mod's container screens; it adds nothing beyond passing the
 * given Container to GuiContainer.
 */
package org.prisalia.fancyfish.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public abstract class ModGuiContainer extends GuiContainer {
    public ModGuiContainer(Container inventorySlotsIn) {
        super(inventorySlotsIn);
    }
}
