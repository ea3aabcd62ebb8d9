/*
 * Implements a clam block that must stand in a Blocks.field_150355_j position, with one of three
 * accepted blocks below it and, above it, neither of two excluded blocks. Its state carries level,
 * open and facing, but only open and facing are packed into metadata by func_176203_a and
 * func_176201_c. func_176196_c checks placement, and func_176204_a repeats the same below and
 * above checks on neighbour changes, breaking the clam through breakClam when one fails. Opening a
 * closed clam plays a sound and, one time in five, drops a pearl with experience.
 */
package org.prisalia.fancyfish.block;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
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

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class ClamBlock extends ModBlock {

    public static final String ID = "Clam";
    /**
     * Listed in the state container but left out of func_176201_c, so its value does not survive
     * the metadata round trip.
     */
    public static final PropertyInteger PROPERTY_LEVEL = PropertyInteger.func_177719_a("level", 0, 15);
    public static final PropertyBool PROPERTY_OPEN = PropertyBool.func_177716_a("open");
    /**
     * Only the four horizontal directions pass, which matches the two metadata bits that store
     * facing.
     */
    public static final PropertyDirection PROPERTY_FACING = PropertyDirection.func_177712_a("facing", new Predicate() {
        public boolean apply(EnumFacing facing) {
            return facing != EnumFacing.DOWN && facing != EnumFacing.UP;
        }

        // Bridges the raw Predicate interface to the typed check above by casting and delegating.
        public boolean apply(Object facing) {
            return this.apply((EnumFacing)facing);
        }
    });

    private static final String CLAM_OPEN = FancyFishMod.MOD_ID + ":block.clam.Open";

    public ClamBlock() {
        super(ID, Material.field_151586_h, ModCreativeTabs.FancyFishTab);
        func_149713_g(0);
        func_149675_a(true);
        // Taken together, the six bounds give a footprint from 0.125 to 0.875 on X and Z, centred
        // in the block, and a quarter block of height.
        field_149759_B = 0.125; // minX
        field_149760_C = 0f;    // minY
        field_149754_D = 0.125; // minZ
        field_149755_E = 0.875; // maxX
        field_149756_F = 0.25;  // maxY
        field_149757_G = 0.875; // maxZ
    }

    public boolean func_149662_c() { // isOpaqueCube
        return false;
    }
    
    @Override
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        AxisAlignedBB axisAlignedBB = super.func_180640_a(world, pos, state);
        // Only the open state alters the box; a closed clam returns super's box unchanged.
        boolean open = (Boolean)state.func_177229_b(PROPERTY_OPEN);
        if (open) {
            return axisAlignedBB.func_72314_b(0.0, 0.25, 0.0);
        } else {
            return axisAlignedBB;
        }
    }

    @Override
    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.TRANSLUCENT;
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Placers that are not players give an open clam. For a player, the flag field_75098_d on
        // field_71075_bZ is inverted, so a player with that flag set places it closed.
        boolean clamOpen = true;
        if (placer instanceof EntityPlayer) {
             clamOpen = !((EntityPlayer)placer).field_71075_bZ.field_75098_d;
        }
        return func_176203_a(meta)
                .func_177226_a(PROPERTY_OPEN, clamOpen)
                .func_177226_a(PROPERTY_FACING, placer.func_174811_aO());
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState blockState, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Where field_72995_K is set the click is accepted without changing anything; the other
        // side does the opening, sound and reward.
        if (world.field_72995_K) {
            return true;
        } else {
            IBlockState clamOpenState = blockState.func_177226_a(PROPERTY_OPEN, true);
            // If deriving the open state yields the current state, the clam is already open, so
            // repeated clicks give no sound and no second reward.
            if (blockState == clamOpenState) {
                return true;
            }

            world.func_175656_a(pos, clamOpenState);
            world.func_175689_h(pos);

            double midX = pos.func_177958_n() + 0.5;
            double midY = pos.func_177956_o() + 0.5;
            double midZ = pos.func_177952_p() + 0.5;
            world.func_72908_a(midX, midY, midZ, CLAM_OPEN, 1.0f, 1.0f);
            // nextInt(5) returns 0 in one case out of five, so about 20% of openings go on to the
            // pearl; the other four end here after the opening sound.
            if (RANDOM.nextInt(5) > 0) {
                return true;
            }

            world.func_72838_d(new EntityItem(world, midX, midY, midZ, new ItemStack(ModItemRegistry.Pearl)));
            world.func_72908_a(midX, midY, midZ, "random.levelup", 1.0f, 0.8f);
            // Splits 10 experience points into orbs: each pass asks EntityXPOrb.func_70527_a for a
            // fragment of what is left, subtracts it and spawns one orb of that size, so the orbs
            // add up to 10 points.
            for (int exp = 10; exp > 0;) {
                int expFragment = EntityXPOrb.func_70527_a(exp);
                exp -= expFragment;
                world.func_72838_d(new EntityXPOrb(world, midX, midY, midZ, expFragment));
            }

            return true;
        }
    }

    @Override
    public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side) {
        Material material = world.func_180495_p(pos).func_177230_c().func_149688_o();
        // A face against this block's own material or Material.field_151586_h returns false before
        // any other check.
        if (material == this.field_149764_J || material == Material.field_151586_h) {
            return false;
        }
        // Apart from the case above, the top face returns true whatever the neighbour is.
        if (side == EnumFacing.UP) {
            return true;
        }
        // Only non-top faces reach this check, so Material.field_151588_w affects the sides and
        // bottom alone.
        if (material == Material.field_151588_w) {
            return false;
        }
        return super.func_176212_b(world, pos, side);
    }

    @SideOnly(value=Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        Material material = worldIn.func_180495_p(pos).func_177230_c().func_149688_o();
        // Client-side counterpart of func_176212_b, with the same first two checks but no
        // Material.field_151588_w case.
        if (material == this.field_149764_J || material == Material.field_151586_h) {
            return false;
        }
        if (side == EnumFacing.UP) {
            return true;
        }
        return super.func_176225_a(worldIn, pos, side);
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        // The position itself must already hold Blocks.field_150355_j before anything else is
        // checked.
        if (block != Blocks.field_150355_j) {
            return false;
        }

        // Keeps the block below inside the world: y must be at least 1.
        if (pos.func_177956_o() < 1) {
            return false;
        }
        BlockPos posBelow = pos.func_177972_a(EnumFacing.DOWN);
        Block blockBelow = world.func_180495_p(posBelow).func_177230_c();
        if (!canPlaceClamOn(blockBelow)) {
            return false;
        }

        // Keeps the block above inside the world; if func_72800_K() returned 256, y could range
        // from 1 to 254.
        if (pos.func_177956_o() >= world.func_72800_K() - 1) {
            return false;
        }
        BlockPos posAbove = pos.func_177972_a(EnumFacing.UP);
        Block blockAbove = world.func_180495_p(posAbove).func_177230_c();
        // The same rule as in func_176204_a; if the two drift apart, a clam could be placed and
        // then broken by the first neighbour update.
        if (blockAbove == Blocks.field_150350_a || blockAbove == Blocks.field_150392_bi) {
            return false;
        }

        return true;
    }

    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState blockState, Block neighborBlock) {

        // Only the side where field_72995_K is clear changes blocks or spawns drops.
        if (world.field_72995_K) {
            return;
        }

        // Either failing check, above or below, replaces the clam through breakClam and drops the
        // clam item.
        BlockPos posAbove = pos.func_177972_a(EnumFacing.UP);
        Block blockAbove = world.func_180495_p(posAbove).func_177230_c();
        if (blockAbove == Blocks.field_150350_a || blockAbove == Blocks.field_150392_bi) {
            breakClam(world, pos, true);
        }

        BlockPos posBelow = pos.func_177972_a(EnumFacing.DOWN);
        Block blockBelow = world.func_180495_p(posBelow).func_177230_c();
        if (!canPlaceClamOn(blockBelow)) {
            breakClam(world, pos, true);
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        super.func_180663_b(world, pos, blockState);
    }

    /**
     * Only one call in four, where nextInt(4) returns 0, spawns a bubble. For a clam at x 10, its
     * X falls between 10.25 and 10.75, and Z is spread the same way, at a quarter block above the
     * base.
     */
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random random) {
        if (random.nextInt(4) > 0) {
            return;
        }

        double bubbleX = pos.func_177958_n() + 0.25 + random.nextDouble() * 0.5;
        double bubbleY = pos.func_177956_o() + 0.25;
        double bubbleZ = pos.func_177952_p() + 0.25 + random.nextDouble() * 0.5;
        world.func_175688_a(EnumParticleTypes.WATER_BUBBLE, bubbleX, bubbleY, bubbleZ, 0, 1, 0);
    }

    // meta: bit 2 = open, bits 0-1 = horizontal facing
    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta 6 decodes to open with facing bits 2, and meta 3 to closed with facing bits 3. Meta
        // above 7 also decodes as open with the low two bits as facing, because only >= 4 and % 4
        // are tested.
        boolean isOpen = meta >= 4;
        int facingBits = meta % 4;
        EnumFacing facing = EnumFacing.func_176731_b(facingBits);
        return this.func_176223_P()
                .func_177226_a(PROPERTY_OPEN, isOpen)
                .func_177226_a(PROPERTY_FACING, facing);
    }

    @Override
    public int func_176201_c(IBlockState blockState) {
        boolean isOpen = (Boolean)blockState.func_177229_b(PROPERTY_OPEN);
        EnumFacing facing = (EnumFacing)blockState.func_177229_b(PROPERTY_FACING);
        int facingBits = facing.func_176736_b();
        // Inverse of func_176203_a for open and facing: open with facing bits 1 gives 5, and
        // closed with bits 1 gives 1.
        return isOpen ? 4 + facingBits : facingBits;
    }

    
    @Override
    protected BlockState func_180661_e() {
        // The container declares all three properties, including PROPERTY_LEVEL, which metadata
        // never stores.
        return new BlockState(this, PROPERTY_LEVEL, PROPERTY_OPEN, PROPERTY_FACING);
    }

    /**
     * Accepts exactly three blocks beneath a clam; func_176196_c uses it at placement and
     * func_176204_a uses it on neighbour changes.
     */
    private boolean canPlaceClamOn(Block block) {
        if (block == Blocks.field_150354_m
                || block == Blocks.field_150346_d
                || block == Blocks.field_150435_aG) {
            return true;
        } else {
            return false;
        }
    }

    private void breakClam(World world, BlockPos pos, boolean spawnClamItem) {
        // The clam's position is overwritten with the default state of Blocks.field_150355_j, with
        // PROPERTY_LEVEL set to 0.
        world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P().func_177226_a(PROPERTY_LEVEL, 0));
        double midX = pos.func_177958_n() + 0.5;
        double midY = pos.func_177956_o() + 0.5;
        double midZ = pos.func_177952_p() + 0.5;
        // Both callers pass true, so a broken clam always drops itself as an item at the block
        // centre.
        if (spawnClamItem) {
            world.func_72838_d(new EntityItem(world, midX, midY, midZ, new ItemStack(ModBlockRegistry.Clam)));
        }
    }
}
