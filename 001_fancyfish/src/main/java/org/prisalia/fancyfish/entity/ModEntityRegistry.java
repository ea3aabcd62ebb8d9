/*
 * Registers the mod's fish entity types with Forge and records which ones succeeded.
 * registerEntities sets the shared logger and passes nine fish classes to registerFishEntity. That
 * method reads the public static fields ID, PRIMARY_EGG_COLOUR and SECONDARY_EGG_COLOUR by
 * reflection, then registers the entity, its spawn egg and its spawning in four biomes. Each class
 * that succeeds is appended to a list that getModFishEntityClasses exposes read-only, for the
 * renderer registry to walk later; entity indices come from a counter and so follow the order of
 * successful calls.
 */
package org.prisalia.fancyfish.entity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.BlennyEntity;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.fish.DamselFishEntity;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.entity.fish.MoonFishEntity;
import org.prisalia.fancyfish.entity.fish.MoorishIdolEntity;
import org.prisalia.fancyfish.entity.fish.PufferFishEntity;
import org.prisalia.fancyfish.entity.fish.RegalTangEntity;
import org.prisalia.fancyfish.entity.fish.RoyalGrammaEntity;
import org.prisalia.fancyfish.entity.fish.YellowTangEntity;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModEntityRegistry
{
    /**
     * Returns a read-only view over the live list, so callers see classes added later but cannot
     * change the list themselves.
     */
    public static List<Class<? extends FishEntity>> getModFishEntityClasses()
    {
        return Collections.unmodifiableList(modFishEntityClasses);
    }

    /**
     * Must run before the class list is read, and before registerFishEntity or getStaticFieldValue
     * log anything, since it is what sets the shared logger.
     */
    public static void registerEntities()
    {
        logger = FancyFishMod.getLogger();

        logger.info("Registering entities...");

        // The order of these calls fixes the entity indices: if all succeed, the clown fish gets
        // 0, the regal tang 1, and so on; a class that fails its field checks takes no index.
        registerFishEntity(ClownFishEntity.class);
        registerFishEntity(RegalTangEntity.class);
        registerFishEntity(MoorishIdolEntity.class);
        registerFishEntity(RoyalGrammaEntity.class);
        registerFishEntity(PufferFishEntity.class);
        registerFishEntity(YellowTangEntity.class);
        registerFishEntity(DamselFishEntity.class);
        registerFishEntity(BlennyEntity.class);
        registerFishEntity(MoonFishEntity.class);
    }

    // ==========
    // Private
    // ==========

    private static ModLogger logger;

    /**
     * Any missing or wrongly typed field stops registration with an error, registers nothing for
     * that class and leaves it off the list.
     */
    @SuppressWarnings("unchecked")
    private static void registerFishEntity(Class<? extends FishEntity> fishEntityClass)
    {
        String fishEntityId = (String) getStaticFieldValue(fishEntityClass, "ID", String.class);
        if (fishEntityId == null)
        {
            logger.error("Unable to register fish entity class " + fishEntityClass.getName());
            return;
        }

        Object primaryEggColourObject = getStaticFieldValue(fishEntityClass, "PRIMARY_EGG_COLOUR", Integer.class);
        if (primaryEggColourObject == null)
        {
            logger.error("Unable to register fish entity class " + fishEntityClass.getName());
            return;
        }

        Object secondaryEggColourObject = getStaticFieldValue(fishEntityClass, "SECONDARY_EGG_COLOUR", Integer.class);
        if (secondaryEggColourObject == null)
        {
            logger.error("Unable to register fish entity class " + fishEntityClass.getName());
            return;
        }

        // These unboxing casts hold because getStaticFieldValue returns only values whose runtime
        // class is exactly Integer.
        int primaryEggColour = (Integer) primaryEggColourObject;
        int secondaryEggColour = (Integer) secondaryEggColourObject;

        int entityIndex = getNextEntityIndex();

        logger.info("Registering fish entity " + fishEntityId + "...");

        logger.debug("Registering fish entity class " + fishEntityId +
                " with entity index " + entityIndex + "...");
        // Besides the mod instance, the numbers are Forge's tracking range 80 and update frequency
        // 3, with velocity updates turned on.
        EntityRegistry.registerModEntity(fishEntityClass, fishEntityId, entityIndex,
                FancyFishMod.instance, 80, 3, true);

        logger.debug("Registering fish entity spawn egg for " + fishEntityId +
                " with colours #" + Integer.toHexString(primaryEggColour) +
                ", #" + Integer.toHexString(secondaryEggColour) + "...");
        EntityRegistry.registerEgg(fishEntityClass, primaryEggColour, secondaryEggColour);

        logger.debug("Enabling spawn capability for fish entity " + fishEntityId +
                " in water biomes...");
        // Spawn weight 50 with group sizes from 4 to 1024, as water creatures, in the four biomes
        // listed.
        EntityRegistry.addSpawn(fishEntityClass, 50, 4, 1024,
                EnumCreatureType.WATER_CREATURE,
                BiomeGenBase.field_76771_b,
                BiomeGenBase.field_76787_r,
                BiomeGenBase.field_150575_M,
                BiomeGenBase.field_76781_i);

        // Only classes that got this far are recorded, so the renderer registry never sees one
        // that failed.
        modFishEntityClasses.add(fishEntityClass);
    }

    private static int nextEntityIndex = 0;

    /**
     * Post-increment returns the current value, so the first call gives 0, the second 1.
     */
    private static int getNextEntityIndex()
    {
        return nextEntityIndex++;
    }

    /**
     * getField finds public fields, including inherited public ones, and get with a null receiver
     * reads a static field; each failure is logged and turned into a null return.
     */
    private static Object getStaticFieldValue(Class klass, String fieldName, Class expectedType)
    {
        Field staticField = null;
        Object value;
        try
        {
            staticField = klass.getField(fieldName);
        }
        catch (Exception exception)
        {
            logger.error("Unable to extract static field " + fieldName +
                    " from class " + klass.getTypeName() +
                    ". Reason: " + exception.getMessage());
            return null;
        }

        try
        {
            value = staticField.get(null);
        }
        catch (Exception exception)
        {
            logger.error("Unable to extract value of static field " + fieldName +
                    " from class " + klass.getTypeName() +
                    ". Reason: " + exception.getMessage());
            return null;
        }

        // Compares exact runtime classes: an int field reads back boxed as Integer and passes,
        // while a long field would come back as Long and be rejected.
        if (value.getClass() != expectedType)
        {
            logger.error("The field " + fieldName + " of class " + klass.getTypeName() +
                    " is not of the expected type " + expectedType.getTypeName());
            return null;
        }

        return value;
    }

    /**
     * Filled by registerFishEntity in registration order and read through getModFishEntityClasses.
     */
    private static List<Class<? extends FishEntity>> modFishEntityClasses = new ArrayList<>();
}
