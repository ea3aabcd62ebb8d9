/*
 * Finds the tile entity at the requested block and builds the interface half for the side that
 * asks. getServerGuiElement builds the container and getClientGuiElement builds the screen, both
 * from the player's field_71071_by and that tile entity. The two methods test the tile entity
 * types in the same order, so a block opens the same pair on both sides. The id argument is never
 * read.
 */
package org.prisalia.fancyfish.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import org.prisalia.fancyfish.inventory.FishTankContainer;
import org.prisalia.fancyfish.inventory.TeleportContainer;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;

/**
 * Both blocks open GUI id 0, so the tile entity at x, y, z picks the container (server) or the
 * screen (client). Any other tile entity, or none, opens nothing.
 */
public class ModGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (tileEntity instanceof FishTankTileEntity) {
            return new FishTankContainer(player.field_71071_by, (FishTankTileEntity) tileEntity);
        }
        if (tileEntity instanceof TeleportTileEntity) {
            return new TeleportContainer(player.field_71071_by, (TeleportTileEntity) tileEntity);
        }
        // Null here means no container is built for this request.
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        // Must match the types tested in getServerGuiElement, or one side would build its half of
        // an interface while the other side built nothing.
        if (tileEntity instanceof FishTankTileEntity) {
            return new FishTankGuiContainer(player.field_71071_by, (FishTankTileEntity) tileEntity);
        }
        if (tileEntity instanceof TeleportTileEntity) {
            return new TeleportGuiContainer(player.field_71071_by, (TeleportTileEntity) tileEntity);
        }
        return null;
    }
}
