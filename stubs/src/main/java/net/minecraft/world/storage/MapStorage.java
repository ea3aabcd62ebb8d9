package net.minecraft.world.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/**
 * Stand-in for Minecraft 1.8.9's MapStorage, written from the mod's callers; not the real class.
 * Instead of files, saved data is written to the savedNBT map (name to NBT), where a test can read
 * it or copy it into another MapStorage to load it fresh.
 */
public class MapStorage {
    public final Map<String, NBTTagCompound> savedNBT = new LinkedHashMap<String, NBTTagCompound>();
    private final Map<String, WorldSavedData> loaded = new LinkedHashMap<String, WorldSavedData>();

    // loadData: the instance already loaded, else one read from the saved NBT, else null
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> cls, String name) {
        WorldSavedData data = loaded.get(name);
        if (data != null)
            return data;
        NBTTagCompound nbt = savedNBT.get(name);
        if (nbt == null)
            return null;
        try {
            data = cls.getConstructor(String.class).newInstance(name);
        } catch (Exception e) {
            throw new RuntimeException("Failed to instantiate " + cls, e);
        }
        data.func_76184_a(nbt);
        loaded.put(name, data);
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) { // setData
        loaded.put(name, data);
    }

    public void func_75744_a() { // saveAllData: writes each dirty one
        for (WorldSavedData data : loaded.values()) {
            if (data.func_76188_b()) {
                NBTTagCompound nbt = new NBTTagCompound();
                data.func_76187_b(nbt);
                savedNBT.put(data.field_76190_i, nbt);
                data.func_76186_a(false);
            }
        }
    }
}
