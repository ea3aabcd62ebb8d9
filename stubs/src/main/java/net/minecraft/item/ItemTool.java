package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's ItemTool, written from the mod's callers; not the real class.
 */
public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;

    // The real one also takes the attack damage and the blocks it mines fast; nothing mines here.
    protected ItemTool(Item.ToolMaterial material) {
        this.field_77862_b = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    /** onBlockDestroyed: the tool takes 1 damage. */
    public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase player) {
        stack.func_77972_a(1, player);
        return true;
    }
}
