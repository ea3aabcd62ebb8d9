/*
 * A light block that a player switches by activating it: func_180639_a flips PROPERTY_ON,
 * getLightValue turns that flag into light 15 or 0, and meta stores it as 1 or 0. It can only go
 * into an isAir spot on a block whose top face is solid, and on a neighbour change it pops off as
 * an item once any neighbour is a liquid. Placing it as a player credits
 * ModAchievements.BuildLampShade.
 */
package org.prisalia.fancyfish.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;

public class LampShadeBlock extends ModBlock {

    public static final String ID = "LampShade";
    public static final PropertyBool PROPERTY_ON = PropertyBool.func_177716_a("on");

    public LampShadeBlock() {
        super(ID, Material.field_151595_p, ModCreativeTabs.FancyFishTab);
        func_149713_g(0);
    }

    @Override
    public boolean canPlaceTorchOnTop(IBlockAccess world, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        if (!world.func_180495_p(pos).func_177230_c().isAir(world, pos))
            return false;

        pos = pos.func_177977_b();
        Block blockBelow = world.func_180495_p(pos).func_177230_c();
        return blockBelow.isSideSolid(world, pos, EnumFacing.UP);
    }

    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        if (world.field_72995_K)
            return;

        boolean touchingLiquid = false;
        // Walks EnumFacing.field_82609_l and stops at the first neighbour whose material reports
        // liquid through func_76224_d.
        for(EnumFacing side : EnumFacing.field_82609_l) {
            if (world.func_180495_p(pos.func_177972_a(side)).func_177230_c().func_149688_o().func_76224_d()) {
                touchingLiquid = true;
                break;
            }
        }
        if (!touchingLiquid)
            return;

        // On the server only, the block is cleared to field_150350_a and one item of itself drops
        // at the block centre.
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

        world.func_72838_d(new EntityItem(
                world,
                pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5,
                new ItemStack(Item.func_150898_a(this))));
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Only players are credited, with a count of 1; super runs for every placer.
        if (placer instanceof EntityPlayer) {
            EntityPlayer entityPlayer = (EntityPlayer) placer;
            entityPlayer.func_71064_a(ModAchievements.BuildLampShade, 1);
        }
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.TRANSLUCENT;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Any positive meta reads as on, and func_176201_c writes only 1 or 0.
        boolean on = (meta > 0);
        return func_176223_P().func_177226_a(PROPERTY_ON, on);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        boolean on = (Boolean) state.func_177229_b(PROPERTY_ON);
        return (on ? 1 : 0);
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, PROPERTY_ON);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos,
                                 IBlockState state, EntityPlayer player, EnumFacing side,
                                 float hitX, float hitY, float hitZ) {
        IBlockState stateOn = state.func_177226_a(PROPERTY_ON, true);
        IBlockState stateOff = state.func_177226_a(PROPERTY_ON, false);
        // Any state that is not the off state counts as on, so each activation flips the flag.
        if (state == stateOff)
            world.func_175656_a(pos, stateOn);
        else
            world.func_175656_a(pos, stateOff);

        // There is no side check, so client and server both set the state and play the click at
        // the block centre, and true is returned either way.
        world.func_72908_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5,
                "random.click", 0.3f, 0.6f);

        return true;
    }

    @Override
    public int getLightValue(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        IBlockState stateOn = state.func_177226_a(PROPERTY_ON, true);
        // The state is compared with its own on version, so light is 15 exactly when the flag is
        // set and 0 otherwise.
        return (state == stateOn ? 15 : 0);
    }
}
