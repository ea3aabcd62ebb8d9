package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's ItemHoe, written from the mod's callers; not the real class.
 */
public class ItemHoe extends Item {
    protected Item.ToolMaterial field_77843_a;

    public ItemHoe(Item.ToolMaterial material) {
        this.field_77843_a = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    /** onItemUse: grass or dirt with air above, not from below, becomes farmland (no dirt variants here). */
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        Block block = world.func_180495_p(pos).func_177230_c();
        if (side == EnumFacing.DOWN || world.func_180495_p(pos.func_177984_a()).func_177230_c().func_149688_o() != Material.field_151579_a)
            return false;
        if (block == Blocks.field_150349_c || block == Blocks.field_150346_d)
            return func_179232_a(stack, player, world, pos, Blocks.field_150458_ak.func_176223_P());
        return false;
    }

    /** useHoe: sets the tilled block and damages the hoe (server side; the step sound is left out). */
    protected boolean func_179232_a(ItemStack stack, EntityPlayer player, World world, BlockPos target, IBlockState newState) {
        if (world.field_72995_K) return true;
        world.func_175656_a(target, newState);
        stack.func_77972_a(1, player);
        return true;
    }
}
