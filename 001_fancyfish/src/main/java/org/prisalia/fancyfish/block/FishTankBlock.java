/*
 * Implements a tank block backed by a FishTankTileEntity, whose only block state is whether it is
 * filled, stored in metadata as 1 or 0. Using it while holding either of two Items hands the click
 * to ModContainerBlock. Any other use, on the side where field_72995_K is clear, opens GUI 0 of
 * the mod on a filled tank or sends a needs-water message on an empty one. When the block is
 * removed, the tile entity ejects its fish entities before the parent's removal runs.
 */
package org.prisalia.fancyfish.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.World;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;

public class FishTankBlock extends ModContainerBlock {

    public static final String ID = "FishTank";
    public static final PropertyBool PROPERTY_FILLED = PropertyBool.func_177716_a("filled");

    public FishTankBlock() {
        super(ID, Material.field_151595_p, ModCreativeTabs.FancyFishTab);
    }

    public boolean func_149662_c() { // isOpaqueCube
        return false;
    }
    
    @Override
    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.TRANSLUCENT;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Any non-zero meta reads as filled, so meta 1 to 15 all decode alike, while func_176201_c
        // writes back only 1 or 0.
        boolean filled = meta > 0;
        return func_176223_P().func_177226_a(PROPERTY_FILLED, filled);
    }

    @Override
    public int func_176201_c(IBlockState blockState) {
        boolean filled = (Boolean)blockState.func_177229_b(PROPERTY_FILLED);
        return filled ? 1 : 0;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new FishTankTileEntity();
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, PROPERTY_FILLED);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack currentItemStack = player.func_71045_bC();
        // An empty hand gives a null stack, which skips the item check and goes straight to the
        // GUI or message path.
        if (currentItemStack != null) {
            Item currentItem = currentItemStack.func_77973_b();
            if (currentItem == Items.field_151133_ar || currentItem == Items.field_151131_as) {
                // Holding either item passes the click to ModContainerBlock, which decides what
                // happens instead of this method.
                return super.func_180639_a(world, pos, state, player, side, hitX, hitY, hitZ);
            }
        }
        // Returns true where field_72995_K is set, as the other side does, but only the other side
        // opens the GUI or sends the message.
        if (world.field_72995_K) {
            return true;
        }
        // The tank is filled exactly when deriving the filled state returns the current state
        // unchanged.
        if (state != state.func_177226_a(PROPERTY_FILLED, true)) {
            player.func_145747_a(new ChatComponentTranslation("tile.FishTank.message.needsWater"));
        } else {
            player.openGui(FancyFishMod.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        // The cast relies on func_149915_a, which creates a FishTankTileEntity for every tank.
        FishTankTileEntity fishTankTileEntity = (FishTankTileEntity)world.func_175625_s(pos);
        fishTankTileEntity.ejectFishEntities();
        super.func_180663_b(world, pos, blockState);
    }
}
