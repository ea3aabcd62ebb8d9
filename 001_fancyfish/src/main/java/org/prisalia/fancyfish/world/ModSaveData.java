/*
 * Keeps a per-world list of teleport block positions that persists across saves. get returns the
 * stored instance or creates and registers a new one. registerTeleportPosition and
 * deregisterTeleportPosition change the list, re-register it and mark it with func_76185_a.
 * func_76187_b writes the list, and func_76184_a reads it back, as a "TeleportPositions" list of
 * X/Y/Z compounds.
 */
package org.prisalia.fancyfish.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraftforge.common.util.Constants;

public class ModSaveData extends WorldSavedData {
    public ModSaveData(String idName) {
		super(idName);
	}

	/**
	 * Uses ID so an instance made in get is stored under the same key it is looked up by.
	 */
	public ModSaveData() { super(ID); }
	
	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// Clearing first makes a read replace the list instead of appending to it.
		teleportPositions.clear();
		// Only compound entries are read.
		NBTTagList nbtTagList = nbt.func_150295_c("TeleportPositions", Constants.NBT.TAG_COMPOUND);
		if (nbtTagList == null)
			return;
		for (int index = 0; index < nbtTagList.func_74745_c(); index++) {
			NBTTagCompound nbtTagCompound = (NBTTagCompound)nbtTagList.func_179238_g(index);
			if (nbtTagCompound == null)
				continue;
			
			int posX = nbtTagCompound.func_74762_e("X");
			int posY = nbtTagCompound.func_74762_e("Y");
			int posZ = nbtTagCompound.func_74762_e("Z");
			teleportPositions.add(new BlockPos(posX, posY, posZ));
		}
	}

	@Override
	public void func_76187_b(NBTTagCompound nbt) {
		NBTTagList nbtTagList = new NBTTagList();
		for (BlockPos pos : teleportPositions) {
			NBTTagCompound nbtTagCompound = new NBTTagCompound();
			nbtTagCompound.func_74768_a("X", pos.func_177958_n());
			nbtTagCompound.func_74768_a("Y", pos.func_177956_o());
			nbtTagCompound.func_74768_a("Z", pos.func_177952_p());
			nbtTagList.func_74742_a(nbtTagCompound);
		}
		nbt.func_74782_a("TeleportPositions", nbtTagList);
	}
	
	/**
	 * Read-only view: callers see later changes but cannot modify the list.
	 */
	public List<BlockPos> getTeleportPositions() {
		return Collections.unmodifiableList(teleportPositions);
	}
	
	public boolean registerTeleportPosition(World world, BlockPos pos) {
		// Duplicates are found by BlockPos equality, so registering the same position twice
		// returns false the second time and leaves the list unchanged.
		if (teleportPositions.indexOf(pos) >= 0)
			return false;
		
		teleportPositions.add(pos);
		world.func_72823_a(ID, this);
		this.func_76185_a();
		
		return true;
	}
	
	public boolean deregisterTeleportPosition(World world, BlockPos pos) {
		if (teleportPositions.indexOf(pos) < 0)
			return false;
		
		teleportPositions.remove(pos);
		world.func_72823_a(ID, this);
		this.func_76185_a();
		
		return true;
	}
	
	public static ModSaveData get(World world) {
        ModSaveData modSaveData = (ModSaveData)world.func_72943_a(ModSaveData.class, ID);
        // When nothing is stored yet, a new instance is registered under ID and marked before
        // being returned.
        if (modSaveData == null) {
            modSaveData = new ModSaveData();
            world.func_72823_a(ID, modSaveData);
            modSaveData.func_76185_a();
            world.func_175693_T().func_75744_a();
        }
        return modSaveData;
    }
	
	private List<BlockPos> teleportPositions = new ArrayList<BlockPos>();

	private static final String ID = "FancyFishSaveData";
}
