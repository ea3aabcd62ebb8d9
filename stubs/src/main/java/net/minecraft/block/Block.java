package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's Block, written from the mod's callers; not the real class.
 */
public class Block {
    protected static final Random RANDOM = new Random();

    protected final Material field_149764_J; // blockMaterial
    protected boolean field_149758_A;        // isBlockContainer
    protected double field_149759_B;         // minX
    protected double field_149760_C;         // minY
    protected double field_149754_D;         // minZ
    protected double field_149755_E = 1;     // maxX
    protected double field_149756_F = 1;     // maxY
    protected double field_149757_G = 1;     // maxZ
    protected int field_149786_r;            // lightOpacity
    protected int field_149784_t;            // lightValue
    protected boolean field_149789_z;        // needsRandomTick
    protected final BlockState field_176227_L; // blockState
    private IBlockState defaultState;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    public Block(Material material) {
        field_149764_J = material;
        field_149786_r = func_149662_c() ? 255 : 0;
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    protected BlockState func_180661_e() { // createBlockState
        return new BlockState(this);
    }

    protected final void func_180632_j(IBlockState state) { // setDefaultState
        defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta) { // getStateFromMeta
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) { // getMetaFromState
        if (state != null && !state.func_177227_a().isEmpty())
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        return 0;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return creativeTab;
    }

    protected Block func_149713_g(int opacity) {
        field_149786_r = opacity;
        return this;
    }

    public int func_149717_k() {
        return field_149786_r;
    }

    protected Block func_149715_a(float level) { // setLightLevel
        field_149784_t = (int) (15.0F * level);
        return this;
    }

    public int func_149750_m() {
        return field_149784_t;
    }

    protected Block func_149675_a(boolean ticks) {
        field_149789_z = ticks;
        return this;
    }

    public boolean func_149653_t() {
        return field_149789_z;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public boolean func_149662_c() { // isOpaqueCube
        return true;
    }

    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.SOLID;
    }

    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        return new AxisAlignedBB(x + field_149759_B, y + field_149760_C, z + field_149754_D,
                x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side) { // isBlockSolid
        return world.func_180495_p(pos).func_177230_c().func_149688_o().func_76220_a();
    }

    public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side) { // shouldSideBeRendered
        switch (side) {
            case DOWN: if (field_149760_C > 0) return true; break;
            case UP: if (field_149756_F < 1) return true; break;
            case NORTH: if (field_149754_D > 0) return true; break;
            case SOUTH: if (field_149757_G < 1) return true; break;
            case WEST: if (field_149759_B > 0) return true; break;
            case EAST: if (field_149755_E < 1) return true; break;
        }
        return !world.func_180495_p(pos).func_177230_c().func_149662_c();
    }

    public boolean func_176196_c(World world, BlockPos pos) { // canPlaceBlockAt
        return world.func_180495_p(pos).func_177230_c().func_149688_o().func_76222_j();
    }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { // canPlaceBlockOnSide
        return func_176196_c(world, pos);
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
                                     int meta, EntityLivingBase placer) { // onBlockPlaced
        return func_176203_a(meta);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) { // onBlockAdded
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) { // breakBlock
        if (field_149758_A) // Forge: blocks with a tile entity drop it here
            world.func_175713_t(pos);
    }

    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side,
                                 float hitX, float hitY, float hitZ) { // onBlockActivated
        return false;
    }

    public boolean func_180648_a(World world, BlockPos pos, IBlockState state, int eventID, int eventParam) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { // onEntityCollidedWithBlock
    }

    public void func_176216_a(World world, Entity entity) { // onLanded
        entity.field_70181_x = 0.0D;
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) { // updateTick
    }

    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random random) { // randomDisplayTick
    }

    // Forge additions

    public boolean isAir(IBlockAccess world, BlockPos pos) {
        return func_149688_o() == Material.field_151579_a;
    }

    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_149662_c() && field_149764_J.func_76220_a();
    }

    /**
     * Forge also lets a torch stand on fences, glass and cobblestone walls; this stub answers only
     * from a solid top side.
     */
    public boolean canPlaceTorchOnTop(IBlockAccess world, BlockPos pos) {
        return isSideSolid(world, pos, EnumFacing.UP);
    }

    public int getLightValue(IBlockAccess world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        return block != this ? block.getLightValue(world, pos) : func_149750_m();
    }
}
