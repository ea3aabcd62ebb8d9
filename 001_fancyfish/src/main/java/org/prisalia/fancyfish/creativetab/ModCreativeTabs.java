/*
 * Defines the mod's creative tab, created once in a static field with the next free tab id; its
 * overridden item method, present only on the client, returns the captured clown fish item from
 * the item registry.
 */
package org.prisalia.fancyfish.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.prisalia.fancyfish.item.ModItemRegistry;

public final class ModCreativeTabs extends CreativeTabs
{
    public static CreativeTabs FancyFishTab = new ModCreativeTabs(CreativeTabs.getNextID(), "FancyFishTab");

    public ModCreativeTabs(int tabId, String tabKey)
    {
        super(tabId, tabKey);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_78016_d()
    {
        return ModItemRegistry.CapturedClownFish;
    }
}
