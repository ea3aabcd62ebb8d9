/*
 * A block backed by a TeleportTileEntity from func_149915_a: its light follows the tile entity's
 * charge, activating it on the server opens GUI 0 of FancyFishMod.instance at its coordinates, and
 * breaking it removes its position from ModSaveData. When an entity lands near the centre of its
 * top, func_176216_a hands it to the tile entity's attemptEntityTeleport.
 */
package org.prisalia.fancyfish.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;
import org.prisalia.fancyfish.world.ModSaveData;

public class TeleportBlock extends ModContainerBlock {

    public static final String ID = "Teleport";

    public TeleportBlock() {
        super(ID, Material.field_151595_p, ModCreativeTabs.FancyFishTab);
        func_149675_a(true);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public int getLightValue(IBlockAccess world, BlockPos pos) {
        TeleportTileEntity teleportTileEntity = (TeleportTileEntity) world.func_175625_s(pos);
        // With no tile entity the light falls back to super.func_149750_m(); otherwise a charge of
        // 0.5 gives Math.round(7.5) = 8.
        if (teleportTileEntity == null)
            return super.func_149750_m();
        return Math.round(15 * teleportTileEntity.getCharge());
    }

    @Override
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand) {
        world.func_175664_x(pos);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TeleportTileEntity();
    }

    @Override
    public boolean func_180639_a(World world,
                                 BlockPos pos,
                                 IBlockState state,
                                 EntityPlayer player,
                                 EnumFacing side,
                                 float hitX,
                                 float hitY,
                                 float hitZ) {
        if (world.field_72995_K) // skip on client
            return true;

        player.openGui(FancyFishMod.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        // Super runs first, so ModContainerBlock drops any inventory and removes the tile entity
        // before the save data entry goes on the server.
        super.func_180663_b(world, pos, blockState);

        if (!world.field_72995_K) {
            ModSaveData.get(world).deregisterTeleportPosition(world, pos);
            logger.debug("Deregistered teleport at " + pos);
        }
    }

    @Override
    public void func_176216_a(World world, Entity entity) {
        // The base landing (the fall stops) runs on both sides; the teleport is skipped on the
        // client, matching the check in func_180639_a.
        super.func_176216_a(world, entity);
        if (world.field_72995_K)
            return;

        // limit range to block center
        double offsetX = entity.field_70165_t - Math.floor(entity.field_70165_t);
        // Offsets are the fractional part of each coordinate, so only the middle half of the top
        // counts: x = 10.6 gives 0.6 and passes, while x = -3.9 gives 0.1 and is rejected.
        if (offsetX < 0.25 || offsetX > 0.75)
            return;
        double offsetZ = entity.field_70161_v - Math.floor(entity.field_70161_v);
        if (offsetZ < 0.25 || offsetZ > 0.75)
            return;

        BlockPos entityPos = entity.func_180425_c();
        // The entity's block position is the space over the teleport, so the tile entity is read
        // one block lower; a spot with no tile entity ends the landing with no teleport.
        BlockPos posBelow = entityPos.func_177977_b();
        TeleportTileEntity teleportTileEntity = (TeleportTileEntity) world.func_175625_s(posBelow);
        if (teleportTileEntity == null)
            return;

        teleportTileEntity.attemptEntityTeleport(entity);
    }
}
