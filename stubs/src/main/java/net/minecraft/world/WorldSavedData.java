package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for Minecraft 1.8.9's WorldSavedData, written from the mod's callers; not the real class.
 */
public abstract class WorldSavedData {
    public final String field_76190_i; // mapName
    private boolean dirty;

    public WorldSavedData(String name) {
        field_76190_i = name;
    }

    public abstract void func_76184_a(NBTTagCompound nbt); // readFromNBT

    public abstract void func_76187_b(NBTTagCompound nbt); // writeToNBT

    public void func_76185_a() { // markDirty
        func_76186_a(true);
    }

    public void func_76186_a(boolean isDirty) {
        dirty = isDirty;
    }

    public boolean func_76188_b() {
        return dirty;
    }
}
