/*
 * Holds two boolean options in a Forge Configuration file, kept in static fields. load must run
 * first: it reads the file, gets or creates "Debug Logging" (default false) and "Terrain
 * Generation" (default true) under the general category, sets their comments, and saves at once so
 * a new file lists both options. After that the getters and setters read and change the properties
 * in memory, and a setter's change reaches the file only when save is called.
 */
package org.prisalia.fancyfish.configuration;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class ModConfiguration
{
    private static Configuration configuration;

    private static Property debugLoggingProperty;
    private static Property terrainGenerationProperty;

    public static void load(File configurationFile)
    {
        configuration = new Configuration(configurationFile);
        configuration.load();
        debugLoggingProperty = configuration.get(Configuration.CATEGORY_GENERAL, "Debug Logging", false);
        debugLoggingProperty.comment = "Enable logging for debugging purposes";

        terrainGenerationProperty = configuration.get(Configuration.CATEGORY_GENERAL, "Terrain Generation", true);
        terrainGenerationProperty.comment = "Enable generation of terrain features such as kelp";

        configuration.save();
    }

    public static void save()
    {
        configuration.save();
    }

    public static Configuration getConfiguration()
    {
        return configuration;
    }

    public static boolean getDebugLogging()
    {
        return debugLoggingProperty.getBoolean();
    }

    public static void setDebugLogging(boolean debugLogging)
    {
        debugLoggingProperty.set(debugLogging);
    }

    public static boolean getTerrainGeneration()
    {
        return terrainGenerationProperty.getBoolean();
    }

    public static void setTerrainGeneration(boolean terrainGeneration)
    {
        terrainGenerationProperty.set(terrainGeneration);
    }

}
