package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stand-in for Minecraft 1.8.9's TileEntity, written from the mod's callers; not the real class.
 */
public abstract class TileEntity {
    protected static final Logger field_145852_a = LogManager.getLogger();
    private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;                           // worldObj
    protected BlockPos field_174879_c = BlockPos.field_177992_a; // pos
    protected boolean field_145846_f;                         // tileEntityInvalid
    protected int field_145847_g = -1;                        // blockMetadata

    public static void func_145826_a(Class<? extends TileEntity> cls, String id) { // addMapping
        classToName.put(cls, id);
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) { // setWorldObj
        field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) { // setPos
        field_174879_c = pos;
    }

    public void func_145839_a(NBTTagCompound nbt) { // readFromNBT
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public void func_145841_b(NBTTagCompound nbt) { // writeToNBT
        String id = classToName.get(getClass());
        if (id != null)
            nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
    }

    public int func_145832_p() { // getBlockMetadata
        if (field_145847_g == -1) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145847_g = state.func_177230_c().func_176201_c(state);
        }
        return field_145847_g;
    }

    // markDirty: there are no chunks to flag here, so it only refreshes the cached metadata
    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145847_g = -1;
            func_145832_p();
        }
    }

    public boolean func_145842_c(int id, int type) { // receiveClientEvent
        return false;
    }

    public boolean func_145837_r() { // isInvalid
        return field_145846_f;
    }

    public void func_145843_s() { // invalidate
        field_145846_f = true;
    }

    public void func_145829_t() { // validate
        field_145846_f = false;
    }

    // Forge: whether a block state change at pos replaces this tile entity; for a mod's tile
    // entity, any change does
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState != newState;
    }

    public Packet func_145844_m() { // getDescriptionPacket
        return null;
    }

    // Forge: called on the client with the server's description packet
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
    }

    // Forge: the block's collision box grown by 1, else the 3x1x3 box around the block
    public AxisAlignedBB getRenderBoundingBox() {
        int x = field_174879_c.func_177958_n(), y = field_174879_c.func_177956_o(), z = field_174879_c.func_177952_p();
        if (field_145850_b != null) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            AxisAlignedBB box = state.func_177230_c().func_180640_a(field_145850_b, field_174879_c, state);
            if (box != null)
                return box.func_72314_b(1, 1, 1);
        }
        return new AxisAlignedBB(x - 1, y, z - 1, x + 1, y + 1, z + 1);
    }
}
