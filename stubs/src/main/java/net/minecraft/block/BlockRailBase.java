package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Stand-in for Minecraft 1.8.9's BlockRailBase, written from the mod's callers; not the real class.
 */
public abstract class BlockRailBase extends Block {
    protected final boolean field_150053_a; // isPowered

    protected BlockRailBase(boolean isPowered) {
        super(Material.field_151594_q);
        field_150053_a = isPowered;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
}
