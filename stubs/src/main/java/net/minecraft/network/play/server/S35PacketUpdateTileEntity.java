/*
 * Only holds its three values, unlike the game's packet, which also encodes and handles itself.
 */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

/**
 * Stand-in for Minecraft 1.8.9's S35PacketUpdateTileEntity, written from the mod's callers; not the real class.
 */
public class S35PacketUpdateTileEntity implements Packet {
    private final BlockPos blockPos;
    private final int metadata;
    private final NBTTagCompound nbt;

    public S35PacketUpdateTileEntity(BlockPos blockPos, int metadata, NBTTagCompound nbt) {
        this.blockPos = blockPos;
        this.metadata = metadata;
        this.nbt = nbt;
    }

    public BlockPos func_179823_a() {
        return blockPos;
    }

    public int func_148853_f() {
        return metadata;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
