package org.prisalia.fancyfish.block;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import org.prisalia.fancyfish.tileentity.ModInventoryTileEntity;
import org.prisalia.fancyfish.tileentity.ModTileEntity;

/**
 * The mod container block base class handles the nuances of block and tile entity
 * relationships
 */
public abstract class ModContainerBlock extends ModBlock implements ITileEntityProvider {

    /**
     * Use this to create a container block that creates a tile entity
     */
    public ModContainerBlock(String id, Material material, CreativeTabs creativeTab) {
        super(id, material, creativeTab);
        field_149758_A = true; // isBlockContainer
    }

    @Override
    public abstract TileEntity func_149915_a(World world, int meta);

    /**
     * When the block is broken, drops the contents of an inventory
     * tile entity and removes the tile entity.
     */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        // The cast assumes any tile entity here is a ModTileEntity; another type throws. A null
        // passes the instanceof test and drops nothing.
        ModTileEntity modTileEntity = (ModTileEntity) world.func_175625_s(pos);
        if (modTileEntity instanceof ModInventoryTileEntity)
            InventoryHelper.func_180175_a(world, pos, (ModInventoryTileEntity) modTileEntity);

        // Contents are dropped before super runs and before the tile entity is removed, while they
        // can still be read.
        super.func_180663_b(world, pos, blockState);

        world.func_175713_t(pos);
    }

    /**
     * Passes block events on to the tile entity, if there is one.
     */
    @Override
    public boolean func_180648_a(World worldIn, BlockPos pos, IBlockState state, int eventID, int eventParam) {
        // The super result is ignored. The answer comes from the tile entity, and is false when
        // there is none.
        super.func_180648_a(worldIn, pos, state, eventID, eventParam);
        TileEntity tileentity = worldIn.func_175625_s(pos);
        return (tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam));
    }

    /**
     * When the block is placed from a renamed item stack, the inventory
     * tile entity gets the item's display name as its custom name.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
                              EntityLivingBase placer, ItemStack stack) {
        // Only stacks that carry a display name pass this check, and only inventory tile entities
        // receive it. super is not called.
        if (!stack.func_82837_s())
            return;
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (tileEntity == null)
            return;

        if (!(tileEntity instanceof ModInventoryTileEntity))
            return;

        ModInventoryTileEntity modInventoryTileEntity = (ModInventoryTileEntity)tileEntity;
        modInventoryTileEntity.setCustomName(stack.func_82833_r());
    }
}
