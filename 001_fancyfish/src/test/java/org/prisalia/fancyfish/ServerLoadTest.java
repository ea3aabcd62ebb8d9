/*
 * Loads the mod once as a dedicated server and checks in one test everything that load leaves
 * behind. That covers the config file written with defaults, tile entities, blocks, items,
 * entities with their eggs and spawns, the last achievements, event handlers, recipes, world
 * generators and the GUI handler. It ends by checking that nothing client-side was registered.
 * TestHost loads only once per JVM, so this class cannot share a load with ClientLoadTest.
 */
package org.prisalia.fancyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.configuration.ModConfiguration;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.gui.ModGuiHandler;

import standin.Launcher;

/** J1 on a dedicated server: everything registered, the config written, and no renderers. */
public class ServerLoadTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.SERVER);
    }

    @Test
    public void loadsAndRegistersEverything() throws Exception {
        // TestHost.load used a fresh temporary directory, so this file exists only because the
        // load wrote it, and it holds default values.
        File config = new File(TestHost.directory, "config/FancyFish.cfg");
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // Passing the whole text as the message prints the file when the check fails.
        assertTrue(text, text.contains("general {") && text.contains("B:\"Debug Logging\"=false")
                && text.contains("B:\"Terrain Generation\"=true"));
        // The values read back match the defaults written to the file.
        assertEquals(false, ModConfiguration.getDebugLogging());
        assertEquals(true, ModConfiguration.getTerrainGeneration());

        assertEquals(new HashSet<String>(Arrays.asList("FishTankTileEntity", "TeleportTileEntity")),
                GameRegistry.getTileEntities().keySet());
        // Block keys carry the "fancyfish:" prefix, while tile entity names have none.
        assertEquals(new HashSet<String>(Arrays.asList("fancyfish:FishTank", "fancyfish:LampShade",
                "fancyfish:Teleport", "fancyfish:Kelp", "fancyfish:Clam")), GameRegistry.getBlocks().keySet());
        assertEquals(40, GameRegistry.getItems().size());

        assertEquals(9, EntityRegistry.getRegistrations().size());
        HashSet<Integer> indices = new HashSet<Integer>();
        // Nine registrations whose ids form the set 0 to 8 prove each id is used once, with no gap
        // and no repeat.
        for (EntityRegistry.EntityRegistration registration : EntityRegistry.getRegistrations().values()) {
            indices.add(registration.modEntityId);
            // An identity check: each entity must be registered to the loaded mod instance itself.
            assertTrue(registration.mod == FancyFishMod.instance);
        }
        assertEquals(new HashSet<Integer>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8)), indices);
        assertEquals(9, EntityRegistry.getEggs().size());
        assertEquals(9, EntityRegistry.getSpawns().size());
        // Only the first spawn entry's creature type and biomes are checked. The biome comparison
        // ignores order.
        EntityRegistry.SpawnEntry spawn = EntityRegistry.getSpawns().get(0);
        assertEquals(EnumCreatureType.WATER_CREATURE, spawn.type);
        assertEquals(new HashSet<BiomeGenBase>(Arrays.asList(BiomeGenBase.field_76771_b, BiomeGenBase.field_76787_r,
                BiomeGenBase.field_150575_M, BiomeGenBase.field_76781_i)),
                new HashSet<BiomeGenBase>(Arrays.asList(spawn.biomes)));
        assertTrue(EntityRegistry.getRegistrations().containsKey(ClownFishEntity.class));

        java.util.List<Achievement> achievements = AchievementList.field_76007_e;
        // The mod's eight achievements come after those already in the list, so the last eight
        // entries must be these, in this order.
        assertEquals(Arrays.asList(ModAchievements.BuildNetting, ModAchievements.BuildFishingNet,
                ModAchievements.CatchFish, ModAchievements.HarvestScales, ModAchievements.BuildLampShade,
                ModAchievements.BuildFishScaleSword, ModAchievements.BuildFishScaleAxe,
                ModAchievements.BuildFishScaleHoe), achievements.subList(achievements.size() - 8, achievements.size()));

        // Each of the two event buses carries exactly three registered handlers after the load.
        assertEquals(3, MinecraftForge.EVENT_BUS.getRegistered().size());
        assertEquals(3, FMLCommonHandler.instance().bus().getRegistered().size());
        assertEquals(14, GameRegistry.getRecipes().size());
        assertEquals(2, GameRegistry.getWorldGenerators().size());
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(FancyFishMod.instance) instanceof ModGuiHandler);

        // A server registers no tile entity or entity renderers and no gui factory, but still has
        // a logger.
        assertEquals(0, ClientRegistry.getSpecialRenderers().size());
        assertEquals(0, RenderingRegistry.getEntityRenderers().size());
        assertEquals(null, Launcher.guiFactory);
        assertNotNull(FancyFishMod.getLogger());
    }
}
