/*
 * A pad block's entity that holds one fish-scale item, builds up a charge and moves an entity to
 * another registered pad carrying the same FishScaleItem. Each func_73660_a call raises charge by
 * 0.05 toward 1 while the box over the pad is empty and no beam is fading, forces charge to 0 when
 * slot 0 is empty, and fades beam toward 0. Where field_72995_K is false, the same call also
 * registers the position with ModSaveData. attemptEntityTeleport needs both pads at full charge,
 * then zeroes both charges and sets opposite beams before placing the entity. Charge and beam go
 * to and from NBT under "Charge" and "Beam", and the same NBT rides in the update packet.
 */
package org.prisalia.fancyfish.tileentity;

import java.util.List;

import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;

import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.world.ModSaveData;

public class TeleportTileEntity extends ModInventoryTileEntity {

    
    
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        AxisAlignedBB aabb = super.getRenderBoundingBox();
        return aabb.func_72314_b(0, 16, 0);
    }
    
    
    
    @Override
    public int func_70297_j_() {
        return 1;
    }

    @Override
    public int func_70302_i_() {
        // Only index 0 is ever read in this class, through func_70301_a(0).
        return 1;
    }
    
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Apart from null, acceptance depends only on the item being a FishScaleItem, which the
        // casts in getDestinationTeleport rely on.
        if (stack == null) return false;
        return (stack.func_77973_b() instanceof FishScaleItem);
    }
    
    @Override
    public void func_73660_a() {
        // The box is one block wide and deep and three blocks tall, starting at this block's
        // corner. Any entity inside it, of any kind, stops charging below.
        List entitiesOnTeleport = field_145850_b.func_72872_a(Entity.class, new AxisAlignedBB(
                field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 3, field_174879_c.func_177952_p() + 1));

        // One fixed step per call, so charge takes about 20 calls to go from 0 to 1.
        float deltaTime = 0.05f;

        // A pad cannot recharge while its own beam is fading or while anything stands on it,
        // including an entity that just failed to teleport.
        if (entitiesOnTeleport.size() == 0 && (beam == 0.0f)) {
            float oldCharge = charge;
            charge = Math.min(1.0f, charge + deltaTime);
            // Comparing with oldCharge skips the update call once charge is held at 1.
            if (charge != oldCharge) {
                // mark block for update so the change in state is synced
                field_145850_b.func_175689_h(field_174879_c);
            }
        }

        // This reset runs after the charging step, so a pad without a fish scale never reaches 1
        // and attemptEntityTeleport returns at its first check.
        if (func_70301_a(0) == null) {
            charge = 0.0f;
        }
        
        // Beam goes from +0.5 at the sender or -0.5 at the receiver back to 0 in 10 calls. Both
        // sides are clamped at 0.
        if (beam > 0.0f) {
            beam = Math.max(0.0f, beam - deltaTime);
        } else if (beam < 0.0f) {
            beam = Math.min(0.0f, beam + deltaTime);
        }

        // Only where field_72995_K is false is the position registered with ModSaveData. The log
        // line appears only when that call returns true.
        if (!field_145850_b.field_72995_K
                && ModSaveData.get(field_145850_b).registerTeleportPosition(field_145850_b, field_174879_c)) {
            field_145852_a.debug("Registered teleport at " + field_174879_c);
        }
        
        super.func_73660_a();
    }

    /**
     * The packet carries the same NBT that func_145841_b writes, so charge and beam reach the
     * receiver, and onDataPacket feeds it back through func_145839_a.
     */
    public Packet func_145844_m() {
            
        NBTTagCompound syncData = new NBTTagCompound();
        func_145841_b(syncData);
        
        return new S35PacketUpdateTileEntity(field_174879_c, func_145832_p(), syncData);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }   

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        charge = nbt.func_74760_g("Charge");
        beam = nbt.func_74760_g("Beam");

    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);

        nbt.func_74776_a("Charge", charge);
        nbt.func_74776_a("Beam", beam);
    }

    public float getCharge() {
        return charge;
    }

    public float getBeam() {
        return beam;
    }

    /**
     * Nothing happens unless this pad is at full charge. A destination below full charge also ends
     * the call, with no state changed on either pad.
     */
    public void attemptEntityTeleport(Entity entity) {

        if (charge < 1.0f) {
            return;
        }

        TeleportTileEntity destinationTeleport = getDestinationTeleport();
        if (destinationTeleport == null) {
            // Dropping to 0.9 instead of 0 leaves roughly two empty-pad calls before the next
            // attempt. An entity still standing on the pad holds charge at 0.9 until it leaves.
            charge = 0.9f;
            entity.func_145747_a(new ChatComponentTranslation("container.TeleportTileEntity.message.noDestination"));
            return;
        }

        if (destinationTeleport.charge < 1.0) {
            return;
        }

        // Both charges are zeroed and the beams get opposite signs before the entity moves. The
        // non-zero beams then also block recharging on both pads until they fade.
        destinationTeleport.charge = 0.0f;
        charge = 0.0f;
        beam = 0.5f;
        destinationTeleport.beam = -0.5f;

        // position destination on top of teleport pad, regular or detector rail
        BlockPos destinationPos = destinationTeleport.func_174877_v().func_177984_a();
        // Adding 0.5 in X and Z puts the entity at the centre of the block column; Y stays at the
        // block's base.
        double destPosX = destinationPos.func_177958_n() + 0.5;
        double destPosY = destinationPos.func_177956_o();
        double destPosZ = destinationPos.func_177952_p() + 0.5;
        
        // Only the first rail found, checked west, east, north, then south, sets the offset and
        // push. Example: pad block at x=10 with a rail to the west gives x=10.0 moving -0.05 in
        // X, onto the rail.
        if (entity instanceof EntityMinecart) {
            if (field_145850_b.func_180495_p(destinationPos.func_177976_e()).func_177230_c() instanceof BlockRailBase) {
                // rail to the west
                destPosX -= 0.5;
                entity.func_70016_h(-0.05, 0, 0);
            } else if (field_145850_b.func_180495_p(destinationPos.func_177974_f()).func_177230_c() instanceof BlockRailBase) {
                // rail to the east
                destPosX += 0.5;
                entity.func_70016_h(0.05, 0, 0);
            } else if (field_145850_b.func_180495_p(destinationPos.func_177978_c()).func_177230_c() instanceof BlockRailBase) {
                // rail to the north
                destPosZ -= 0.5;                
                entity.func_70016_h(0, 0, -0.05);
            } else if (field_145850_b.func_180495_p(destinationPos.func_177968_d()).func_177230_c() instanceof BlockRailBase) {
                // rail to the south
                destPosZ += 0.5;                
                entity.func_70016_h(0, 0, 0.05);
            }
        }
        
        // Entities that are not minecarts, and minecarts with no rail beside the destination, land
        // at the column centre.
        entity.func_70634_a(destPosX, destPosY, destPosZ);
        

        double soundX = field_174879_c.func_177958_n() + 0.5;
        double soundY = field_174879_c.func_177956_o() + 0.5;
        double soundZ = field_174879_c.func_177952_p() + 0.5;
        // The same sound is played twice: centred on this pad block here, and on destinationPos
        // below, with the final argument 1.0 here and 0.8 there.
        field_145850_b.func_72908_a(soundX, soundY, soundZ, TELEPORT_TRANSFER, 1.0f, 1.0f);

        soundX = destinationPos.func_177958_n() + 0.5;
        soundY = destinationPos.func_177956_o() + 0.5;
        soundZ = destinationPos.func_177952_p() + 0.5;
        field_145850_b.func_72908_a(soundX, soundY, soundZ, TELEPORT_TRANSFER, 1.0f, 0.8f);

        // This is the same call used for charge changes in func_73660_a, made for both pads since
        // both just changed charge and beam.
        field_145850_b.func_175689_h(field_174879_c);
        field_145850_b.func_175689_h(destinationPos.func_177977_b());
        
        field_145852_a.debug("Teleported entity " + entity + " to " + destinationPos);
    }

    /**
     * Walks the registered positions in list order, starting just after this pad and wrapping
     * round. It returns the first pad whose slot-0 item is the same FishScaleItem object. Example:
     * with [A, B, C, D] and this pad at C, it checks D, then A, then B. It returns null when slot
     * 0 is empty, this position is unregistered or alone, the walk comes back to the start, or a
     * stale position is met.
     */
    private TeleportTileEntity getDestinationTeleport() {
        ItemStack sourceItemStack = func_70301_a(0);
        if (sourceItemStack == null) {
            return null;
        }
        FishScaleItem sourceFishScaleItem = (FishScaleItem) sourceItemStack.func_77973_b();

        List<BlockPos> teleportPositions = ModSaveData.get(field_145850_b).getTeleportPositions();

        // find the index of the current teleport tile entity

        int teleportIndex = teleportPositions.indexOf(field_174879_c);
        // indexOf matches by equals on BlockPos. It gives -1 when this position has not been
        // registered yet.
        if (teleportIndex < 0) {
            return null;
        }

        int teleportCount = teleportPositions.size();
        // A lone position would also give null on the loop's first step, since (0 + 1) % 1 is 0.
        if (teleportCount == 1) {
            return null;
        }

        int nextIndex = teleportIndex;
        while (true) {
            // The modulo wraps the last index round to 0: with 4 positions, index 3 goes to 0.
            nextIndex = (nextIndex + 1) % teleportCount;
            if (nextIndex == teleportIndex) {
                // full round trip back to original teleport, advance failed
                return null;
            }
            TileEntity destinationTileEntity = field_145850_b.func_175625_s(teleportPositions.get(nextIndex));
            if (!(destinationTileEntity instanceof TeleportTileEntity)) {
                // One stale position is deregistered (and so saved) per attempt, and the attempt fails.
                ModSaveData.get(field_145850_b).deregisterTeleportPosition(field_145850_b, teleportPositions.get(nextIndex));
                return null;
            }
            TeleportTileEntity destinationTeleportTileEntity = (TeleportTileEntity) destinationTileEntity;

            ItemStack destinationItemStack = destinationTeleportTileEntity.func_70301_a(0);
            // A pad with an empty slot is skipped but stays registered, unlike a stale position.
            if (destinationItemStack == null) {
                continue;
            }

            FishScaleItem destinationFishScaleItem = (FishScaleItem) destinationItemStack.func_77973_b();
            // This compares item object identity, so stack data or NBT on the scales play no part
            // in the match.
            if (sourceFishScaleItem == destinationFishScaleItem) {
                return destinationTeleportTileEntity;
            }
        }
    }
    
    /**
     * Writes in this class keep charge within 0 to 1 and beam within -0.5 to 0.5. Values read back
     * from NBT are taken as stored.
     */
    private float charge = 0.0f;
    private float beam = 0.0f;
    private static final String TELEPORT_TRANSFER = "FancyFish:block.teleport.Transfer";
}
