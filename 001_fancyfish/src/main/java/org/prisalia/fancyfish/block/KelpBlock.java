/*
 * Water-placed kelp that stacks into columns, keeps a tip flag on the top block of a column, and
 * turns back into field_150355_j when it loses its base or its cover. Placement in func_176196_c
 * and the neighbour handler func_176204_a apply the same two rules: a block accepted by
 * canPlaceKelpOn below, and something other than field_150350_a or field_150392_bi above. The
 * random tick in func_180650_b grows a new tip into the water over the column. Each break runs
 * through breakKelp, which refills the spot with water and sometimes spawns a mod fish.
 */
package org.prisalia.fancyfish.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.entity.ModEntityRegistry;
import org.prisalia.fancyfish.entity.fish.FishEntity;

public class KelpBlock extends ModBlock {

    public static final String ID = "Kelp";

    public static final PropertyInteger PROPERTY_LEVEL =
            PropertyInteger.func_177719_a("level", 0, 15);
    public static final PropertyBool PROPERTY_TIP =
            PropertyBool.func_177716_a("tip");

    public KelpBlock() {
        super(ID, Material.field_151586_h, ModCreativeTabs.FancyFishTab);
        func_149713_g(0);
        func_149675_a(true);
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
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state) {
        return null;
    }

    @Override
    public boolean func_176212_b(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        // Against a block of the kelp's own material field_149764_J or of Material.field_151586_h
        // the answer is false whatever the side; otherwise the UP side gives true, field_151588_w
        // gives false, and the rest goes to super.
        Material material = worldIn.func_180495_p(pos).func_177230_c().func_149688_o();
        if (material == field_149764_J || material == Material.field_151586_h)
            return false;

        if (side == EnumFacing.UP)
            return true;
        if (material == Material.field_151588_w)
            return false;

        return super.func_176212_b(worldIn, pos, side);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        Material material = worldIn.func_180495_p(pos).func_177230_c().func_149688_o();
        if (material == field_149764_J || material == Material.field_151586_h)
            return false;

        if (side == EnumFacing.UP)
            return true;

        return super.func_176225_a(worldIn, pos, side);
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // check liquid
        Block block = world.func_180495_p(pos).func_177230_c();
        // Kelp can only go where field_150355_j already is, so placing it replaces water.
        if (block != Blocks.field_150355_j)
            return false;

        // check base
        if (pos.func_177956_o() < 1)
            return false;
        // The y < 1 test above keeps this lookup from going below the bottom row; the base may be
        // another kelp, which is how columns form.
        Block blockBelow = world.func_180495_p(pos.func_177972_a(EnumFacing.DOWN)).func_177230_c();
        if (!canPlaceKelpOn(blockBelow))
            return false;

        // check top
        if (pos.func_177956_o() >= world.func_72800_K() - 1)
            return false;
        // With the y test above, a world where func_72800_K() is 256 allows y from 1 to 254; the
        // block overhead must not be field_150350_a or field_150392_bi.
        Block blockAbove = world.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c();
        return (blockAbove != Blocks.field_150350_a) && (blockAbove != Blocks.field_150392_bi);
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState blockState) {
        // Only runs when field_72995_K is false, which TeleportBlock treats as the server.
        if (world.field_72995_K)
            return;

        IBlockState kelpTipState = blockState.func_177226_a(PROPERTY_TIP, true);

        if (pos.func_177956_o() < world.func_72800_K() - 1) {
            BlockPos posAbove = pos.func_177972_a(EnumFacing.UP);
            Block blockAbove = world.func_180495_p(posAbove).func_177230_c();
            // A block with no kelp above becomes the tip; one placed under existing kelp keeps the
            // flag it was placed with, and on the top row nothing changes.
            if (blockAbove != ModBlockRegistry.Kelp)
                world.func_175656_a(pos, kelpTipState);
        }
    }

    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState blockState, Block neighborBlock) {
        if (world.field_72995_K)
            return;

        IBlockState kelpState = blockState.func_177226_a(PROPERTY_TIP, false);
        IBlockState kelpTipState = blockState.func_177226_a(PROPERTY_TIP, true);

        BlockPos posAbove = pos.func_177972_a(EnumFacing.UP);
        Block blockAbove = world.func_180495_p(posAbove).func_177230_c();
        // Kelp above clears the tip flag; field_150350_a or field_150392_bi above breaks the block
        // with an item drop; anything else above makes this block the tip.
        if (blockAbove == ModBlockRegistry.Kelp) {
            if (blockState != kelpState)
                world.func_175656_a(pos, kelpState);
        } else if ((blockAbove == Blocks.field_150350_a) || (blockAbove == Blocks.field_150392_bi))
            breakKelp(world, pos, true);
        else if (blockAbove != ModBlockRegistry.Kelp && blockState != kelpTipState)
            world.func_175656_a(pos, kelpTipState);

        BlockPos posBelow = pos.func_177972_a(EnumFacing.DOWN);
        Block blockBelow = world.func_180495_p(posBelow).func_177230_c();
        // Checked after the top, so a block that lost its base breaks even if the top branch
        // rewrote its state; breakKelp leaves field_150355_j, which canPlaceKelpOn rejects, so
        // kelp resting on a broken block fails this check on its own neighbour call.
        if (!canPlaceKelpOn(blockBelow))
            breakKelp(world, pos, true);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        breakKelp(world, pos, false);
        super.func_180663_b(world, pos, blockState);
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // Each call scales all three motion fields by 0.6, so a value of 1.0 becomes 0.6 and then
        // 0.36 over two calls.
        entity.field_70159_w *= 0.6D;
        entity.field_70181_x *= 0.6D;
        entity.field_70179_y *= 0.6D;
    }

    @Override
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random random) {
        // The bubble source is the first non-kelp block over the column, so a column of any height
        // bubbles only at its top, and only when that block is field_150355_j.
        pos = getPosAboveKelp(world, pos);
        Block blockAboveTip = world.func_180495_p(pos).func_177230_c();
        if (blockAboveTip != Blocks.field_150355_j)
            return;

        // Returns on nine of ten values, so about one call in ten makes a bubble.
        if (random.nextInt(10) > 0)
            return;

        double bubbleX = pos.func_177958_n() + random.nextDouble();
        double bubbleY = pos.func_177956_o();
        double bubbleZ = pos.func_177952_p() + random.nextDouble();

        world.func_175688_a(EnumParticleTypes.WATER_BUBBLE,
                bubbleX, bubbleY, bubbleZ, 0, 1D, 0);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
        if (random.nextInt(4) > 0)
            return;

        pos = getPosAboveKelp(world, pos);
        Block blockAboveTip = world.func_180495_p(pos).func_177230_c();
        if (blockAboveTip != Blocks.field_150355_j)
            return;

        // Runs on about one tick in four; the new tip fills the water over the column only if the
        // block above that water is still a cover, the same rule func_176196_c uses.
        Block blockTwoAboveTip = world.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c();
        if (blockTwoAboveTip != Blocks.field_150350_a && blockTwoAboveTip != Blocks.field_150392_bi) {
            world.func_175656_a(pos, ModBlockRegistry.Kelp.func_176223_P().func_177226_a(PROPERTY_TIP, true));
            return;
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Any positive meta reads as a tip, and func_176201_c writes only 0 or 1, so
        // PROPERTY_LEVEL is never stored in meta.
        boolean isTip = (meta > 0);
        return func_176223_P().func_177226_a(PROPERTY_TIP, isTip);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        boolean isTip = (Boolean) state.func_177229_b(PROPERTY_TIP);
        return (isTip ? 1 : 0);
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, PROPERTY_LEVEL, PROPERTY_TIP);
    }

    private BlockPos getPosAboveKelp(World world, BlockPos pos) {
        while (world.func_180495_p(pos).func_177230_c() == ModBlockRegistry.Kelp)
            pos = pos.func_177972_a(EnumFacing.UP);
        return pos;
    }

    private boolean canPlaceKelpOn(Block block) {
        return block == Blocks.field_150354_m ||
                block == Blocks.field_150346_d ||
                block == Blocks.field_150435_aG ||
                block == ModBlockRegistry.Kelp;
    }

    private void breakKelp(World world, BlockPos pos, boolean spawnKelpItem) {
        // The kelp becomes field_150355_j with PROPERTY_LEVEL 0 before anything is dropped, so
        // items and fish appear in water at the block centre.
        world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P().func_177226_a(PROPERTY_LEVEL, 0));

        double midX = pos.func_177958_n() + 0.5;
        double midY = pos.func_177956_o() + 0.5;
        double midZ = pos.func_177952_p() + 0.5;

        if (spawnKelpItem)
            world.func_72838_d(
                    new EntityItem(world, midX, midY, midZ, new ItemStack(ModBlockRegistry.Kelp)));

        // Returns on four of five values, so about one break in five spawns a fish.
        if (RANDOM.nextInt(5) > 0)
            return;

        // An empty list makes nextInt(0) throw here, outside the try block; each listed class
        // needs a public constructor taking a World.
        List<Class<? extends FishEntity>> fishEntityClasses = ModEntityRegistry.getModFishEntityClasses();
        Class<? extends FishEntity> fishEntityClass =
                fishEntityClasses.get(RANDOM.nextInt(fishEntityClasses.size()));
        try {
            FishEntity fishEntity = fishEntityClass.getConstructor(World.class).newInstance(world);
            fishEntity.func_70107_b(midX, midY, midZ);
            world.func_72838_d(fishEntity);
        } catch (Exception e) {
            logger.error("Cannot spawn fish. Reason: " + e.getMessage());
        }
    }
}
