/*
 * Runs a nine-slot fish tank that holds one fish item per slot. On the client, each tick advances
 * one CapturedFishState per slot; these are exposed through getCapturedFishStates. On the server,
 * each tick turns captured fish items into live ones, dropping an empty bowl for each. Every fish
 * is spawned as an entity when the tank block is not in its filled state. Clients receive the
 * inventory in a packet carrying the NBT written by func_145841_b, which onDataPacket reads back.
 */
package org.prisalia.fancyfish.tileentity;

import java.lang.reflect.Constructor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.prisalia.fancyfish.block.FishTankBlock;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.LiveFishItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishTankTileEntity extends ModInventoryTileEntity {
	
	/**
	 * One state per slot index, created whether or not the slot is occupied.
	 */
	private CapturedFishState[] capturedFishStates = new CapturedFishState[9];

	public FishTankTileEntity(
	) {
		for (int slotIndex = 0; slotIndex < 9; ++slotIndex) {
			capturedFishStates[slotIndex] = new CapturedFishState();
		}
	}
	
	/**
	 * Returns the array itself, so callers see the states that each client tick mutates.
	 */
	public CapturedFishState[] getCapturedFishStates(
	) {
		return capturedFishStates;
	}
	
    @Override
    public int func_70302_i_(
    ) {
        return 9;
    }
    
    @Override
    public int func_70297_j_(
    ) {
        // Through the cap in func_70299_a, each slot holds at most one item.
        return 1;
    }
    
    @Override
    public boolean func_94041_b(
    	int index,
		ItemStack stack
	) {
    	// Accepts only captured fish items; a null stack is refused.
    	if (stack == null) {
    		return false;
    	}
    	return stack.func_77973_b() instanceof CapturedFishItem;
    }
    
    @Override
    public void func_73660_a(
    ) {
    	// Animate captured fish states on client only
    	if (field_145850_b.field_72995_K) {
    		// A fixed step per call, not measured elapsed time.
    		double deltaTime = 0.05;
    		for (int slotIndex = 0; slotIndex < 9; ++slotIndex) {
    			capturedFishStates[slotIndex].update(deltaTime);
    		}
    	} else {
    		// Converts captured fish first, so hasFish and any ejection see live fish.
    		replaceCapturedFishWithLiveFish();
    		
    		// TODO don't hard-code property object. Use tank block instance
            IBlockState currentState = field_145850_b.func_180495_p(field_174879_c);
            
            // The states are compared by identity. If setting the filled property to true produces
            // a different object, the block is not currently filled, and any fish are ejected.
            IBlockState filledState = currentState.func_177226_a(FishTankBlock.PROPERTY_FILLED, true);
            if (currentState != filledState && hasFish()) {
            	ejectFishEntities();
            }
    	}

    	super.func_73660_a();
    }
    
    @Override
    public Packet func_145844_m(
    ) {
        NBTTagCompound syncData = new NBTTagCompound();
        func_145841_b(syncData);
        // The packet carries the same compound written for saving, including the Items list and
        // any CustomName.
        return new S35PacketUpdateTileEntity(field_174879_c, func_145832_p(), syncData);
    }

    @Override
    public void onDataPacket(
    	NetworkManager net,
    	S35PacketUpdateTileEntity pkt
    ) {
        // Replaces the whole inventory from the received compound.
        func_145839_a(pkt.func_148857_g());
    }

    /**
     * Empties every occupied slot, spawning one fish entity per live fish item.
     */
    public void ejectFishEntities(
	) {
		// A captured fish put in since the last tick is made live first (its bowl dropped), as
		// the tick does, so every slot below holds a live fish.
		replaceCapturedFishWithLiveFish();
		int slotCount = func_70302_i_();
		for (int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
			ItemStack liveFishItemStack = func_70301_a(slotIndex);
			if (liveFishItemStack == null) {
				continue;
			}
			// At this point every non-null slot must hold a LiveFishItem.
			LiveFishItem liveFishItem = (LiveFishItem) liveFishItemStack.func_77973_b();
			Class <? extends FishEntity> fishEntityClass = liveFishItem.getFishEntityClass();
			FishEntity fishEntity;
			try {
				// The entity class needs a public constructor taking a World. If the lookup or
				// construction throws, the fish item is discarded and the loop moves on.
				Constructor<? extends FishEntity> entityConstructor = fishEntityClass.getConstructor(World.class);
				fishEntity = entityConstructor.newInstance(field_145850_b);
			} catch (Exception exception) {
				func_70299_a(slotIndex, null);
				continue;
			}
			
			NBTTagCompound tagCompound = liveFishItemStack.func_77978_p();
			// A stack without NBT skips the tag step.
			String fishEntityTag = tagCompound == null ? null : tagCompound.func_74779_i("tag");
			if (fishEntityTag != null) {
				fishEntity.func_96094_a(fishEntityTag);
			}
			
			// The middle offset of 1.5 is one block above the 0.5 used for the bowl drop.
			fishEntity.func_70107_b(
				field_174879_c.func_177958_n() + 0.5,
				field_174879_c.func_177956_o() + 1.5,
				field_174879_c.func_177952_p() + 0.5
			);
			
			field_145850_b.func_72838_d(fishEntity);
			
			// Clearing the slot after spawning keeps the fish from existing as both an item and an
			// entity.
			func_70299_a(slotIndex, null);
		}
		
		// These two calls run once after the loop, even when no slot held a fish.
		field_145850_b.func_175689_h(field_174879_c);
		func_70296_d();
	}
    
	private boolean hasFish(
	) {
		int slotCount = func_70302_i_();
		for (int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
			if (func_70301_a(slotIndex) != null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Each captured fish item becomes a live fish item carrying the same NBT compound. An empty
	 * fish bowl is dropped at the tank centre for every captured fish made live.
	 */
	private void replaceCapturedFishWithLiveFish(
	) {
		int slotCount = func_70302_i_();
		for (int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
			ItemStack itemStack = func_70301_a(slotIndex);
			if (itemStack == null) {
				continue;
			}
			Item item = itemStack.func_77973_b();
			if (item instanceof CapturedFishItem) {
				CapturedFishItem capturedFishItem = (CapturedFishItem) item;
				LiveFishItem liveFishItem = ModItemRegistry.getLiveFromCaptured(capturedFishItem);
				// A captured item with no live counterpart stays in its slot unchanged, and no
				// bowl is dropped.
				if (liveFishItem != null) {
					NBTTagCompound tagCompound = itemStack.func_77978_p();
					ItemStack liveFishItemStack = new ItemStack(liveFishItem);
					liveFishItemStack.func_77982_d(tagCompound);
					func_70299_a(slotIndex, liveFishItemStack);
					func_70296_d();
					// Return the empty fish bowl to the world
					field_145850_b.func_72838_d(new EntityItem(field_145850_b,
						field_174879_c.func_177958_n() + 0.5,
						field_174879_c.func_177956_o() + 0.5,
						field_174879_c.func_177952_p() + 0.5,
						new ItemStack(ModItemRegistry.FishBowl)
					));
				}
			}
		}
	}
}
