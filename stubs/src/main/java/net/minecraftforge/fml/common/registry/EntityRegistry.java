package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Stand-in for Forge 1.8.9's EntityRegistry, written from the mod's callers; not the real class.
 * Records registrations, eggs and spawns; read them back with the static getters.
 */
public class EntityRegistry {
    public static class EntityRegistration {
        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final Object mod;
        public final int modEntityId, trackingRange, updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
                int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modEntityId = id;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    public static class SpawnEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int weight, min, max;
        public final EnumCreatureType type;
        public final BiomeGenBase[] biomes;

        SpawnEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type,
                BiomeGenBase[] biomes) {
            this.entityClass = entityClass;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
            this.biomes = biomes;
        }
    }

    private static final Map<Class<? extends Entity>, EntityRegistration> registrations =
            new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();
    /** Egg colours {primary, secondary} by entity class. */
    private static final Map<Class<? extends Entity>, int[]> eggs = new LinkedHashMap<Class<? extends Entity>, int[]>();
    private static final List<SpawnEntry> spawns = new ArrayList<SpawnEntry>();

    /**
     * Forge also enters the class in EntityList under a mod-prefixed name; this stub only records
     * the registration, and a second call for the same class replaces the first.
     */
    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        registrations.put(entityClass, new EntityRegistration(entityClass, entityName, id, mod, trackingRange,
                updateFrequency, sendsVelocityUpdates));
    }

    /** Like Forge, an egg for a class that was not registered is ignored. */
    public static void registerEgg(Class<? extends Entity> entityClass, int primary, int secondary) {
        if (registrations.containsKey(entityClass)) {
            eggs.put(entityClass, new int[] {primary, secondary});
        }
    }

    /**
     * Forge adds the spawn to each given biome's spawn list for the creature type; this stub
     * leaves the biomes unchanged and only appends one entry to its own list.
     */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        spawns.add(new SpawnEntry(entityClass, weightedProb, min, max, typeOfCreature, biomes));
    }

    public static Map<Class<? extends Entity>, EntityRegistration> getRegistrations() {
        return registrations;
    }

    public static Map<Class<? extends Entity>, int[]> getEggs() {
        return eggs;
    }

    public static List<SpawnEntry> getSpawns() {
        return spawns;
    }
}
