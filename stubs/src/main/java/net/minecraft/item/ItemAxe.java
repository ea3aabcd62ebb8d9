package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8.9's ItemAxe, written from the mod's callers; not the real class.
 */
public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material) {
        super(material);
    }
}
