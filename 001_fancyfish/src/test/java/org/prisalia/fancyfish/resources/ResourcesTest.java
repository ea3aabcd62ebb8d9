/*
 * Checks on the client that everything the mod shows or loads has a matching resource on the
 * classpath. One test gathers display keys from chat messages, registered items, blocks, tabs,
 * inventory tile entities, achievements and entities, and requires the English lang file to hold
 * exactly those keys. Another expands every block state and checks the blockstate variants, block
 * models and their textures. The last collects item-model textures, textures bound while renderers
 * and screens draw, armour layers and sounds, and reads each file. Lookups all go through url,
 * which fails the test with the missing location.
 */
package org.prisalia.fancyfish.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.common.io.Resources;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.TestHost;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.block.ClamBlock;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.item.LiveFishItem;
import org.prisalia.fancyfish.item.ModItemRegistry;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;

/** J18: every key the mod shows has English text, and every model, texture and sound it names has its file. */
public class ResourcesTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.CLIENT);
    }

    private static URL url(ResourceLocation r) {
        // A location maps to /assets/<domain>/<path> on the test classpath; a null URL fails with
        // "missing" and the location.
        URL url = ResourcesTest.class.getResource("/assets/" + r.func_110624_b() + "/" + r.func_110623_a());
        assertNotNull("missing " + r, url);
        return url;
    }

    private static String text(ResourceLocation r) throws Exception {
        return Resources.toString(url(r), StandardCharsets.UTF_8);
    }

    private static String key(Object component) {
        // The cast fails if a component is not a translation, so only translation keys are ever
        // collected.
        return ((ChatComponentTranslation) component).func_150268_i();
    }

    @Test
    public void everyKeyShownHasText() throws Exception {
        // Keys the code sends in chat messages.
        Set<String> keys = new TreeSet<String>(Arrays.asList("tile.FishTank.message.needsWater",
                "tile.FishTank.message.alreadyFilled", "tile.FishTank.message.alreadyEmpty",
                "tile.FishTank.message.needEmptyBowl", "item.FishScaleArmor.message.canBreathUnderwater",
                "item.FishScaleArmor.message.cannotBreathUnderwater",
                "container.TeleportTileEntity.message.noDestination"));
        // Names the game builds from what the mod registered, as 1.8.9 and FML build them.
        List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
        for (Item item : GameRegistry.getItems().values()) {
            // Each item's unlocalized name plus ".name"; blocks are read through their item, using
            // a stack of the block.
            keys.add(item.func_77667_c(new ItemStack(item)) + ".name");
            tabs.add(item.func_77640_w());
        }
        for (Block block : GameRegistry.getBlocks().values()) {
            keys.add(Item.func_150898_a(block).func_77667_c(new ItemStack(block)) + ".name");
            tabs.add(block.func_149708_J());
        }
        for (CreativeTabs tab : tabs) {
            // Only tabs of the mod's own class add an itemGroup key; any other tab is skipped.
            if (tab instanceof ModCreativeTabs) {
                keys.add("itemGroup." + tab.func_78013_b());
            }
        }
        for (Class<? extends TileEntity> type : GameRegistry.getTileEntities().values()) {
            if (IInventory.class.isAssignableFrom(type)) {
                // Only inventory tile entities have display names; each is built through its
                // no-argument constructor.
                keys.add(key(((IInventory) type.newInstance()).func_145748_c_()));
            }
        }
        for (Field field : ModAchievements.class.getFields()) {
            // Every public field of ModAchievements is cast to Achievement and must be in the
            // global list; both its name key and its description key are needed.
            Achievement achievement = (Achievement) field.get(null);
            assertTrue(AchievementList.field_76007_e.contains(achievement));
            keys.add(key(achievement.func_150951_e()));
            keys.add(achievement.func_75989_e());
        }
        for (EntityRegistry.EntityRegistration entity : EntityRegistry.getRegistrations().values()) {
            // The mod id is read from the owning mod's @Mod annotation, giving
            // "entity.<modid>.<name>.name".
            keys.add("entity." + entity.mod.getClass().getAnnotation(Mod.class).modid() + "." + entity.entityName + ".name");
        }
        // 80 distinct keys in total; a new message, item, block or achievement changes this count.
        assertEquals(80, keys.size());

        // Read as the game reads a lang file: "key=text" lines, '#' starts a comment.
        Map<String, String> lang = new TreeMap<String, String>();
        for (String line : Resources.readLines(url(new ResourceLocation("fancyfish", "lang/en_US.lang")), StandardCharsets.UTF_8)) {
            // Only the first '=' splits, so "a=b=c" maps a to "b=c"; lines starting with '=' or
            // ending with it are skipped, and a repeated key keeps its last text.
            int i = line.indexOf('=');
            if (!line.startsWith("#") && i > 0 && i < line.length() - 1) {
                lang.put(line.substring(0, i), line.substring(i + 1));
            }
        }
        for (String key : keys) {
            assertTrue("no text for " + key, lang.containsKey(key));
        }
        // Equal sizes, with every key already found, mean the file holds no line that nothing
        // shows.
        assertEquals("lines for keys nothing shows", keys.size(), lang.size());
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Test
    public void everyBlockStateHasAVariantAndABlockModel() throws Exception {
        for (Map.Entry<String, Block> block : GameRegistry.getBlocks().entrySet()) {
            ResourceLocation name = new ResourceLocation(block.getKey());
            // A registry name such as d:n gives the file assets/d/blockstates/n.json.
            String json = text(new ResourceLocation(name.func_110624_b(), "blockstates/" + name.func_110623_a() + ".json"));
            JsonObject variants = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("variants");
            // Every state: each property through all of its values.
            List<IBlockState> states = Collections.singletonList(block.getValue().func_176223_P());
            for (IProperty property : states.get(0).func_177227_a()) {
                List<IBlockState> more = new ArrayList<IBlockState>();
                for (IBlockState state : states)
                    for (Object value : property.func_177700_c())
                        more.add(state.func_177226_a(property, (Comparable) value));
                states = more;
            }
            // As the game names a state's variant ("normal" without properties); Forge's format
            // may instead give each property's values apart.
            for (IBlockState state : states) {
                String variant = "";
                // each starts false when there are no properties, so such a state must have a
                // "normal" variant.
                boolean each = !state.func_177227_a().isEmpty();
                for (IProperty property : state.func_177227_a()) {
                    String value = state.func_177229_b(property).toString();
                    // Values are joined as name=value with commas in the state's own property
                    // order, e.g. "a=1,b=x".
                    variant += (variant.isEmpty() ? "" : ",") + property.func_177701_a() + "=" + value;
                    each &= variants.has(property.func_177701_a()) && variants.getAsJsonObject(property.func_177701_a()).has(value);
                }
                assertTrue(state.toString(), each || variants.has(variant.isEmpty() ? "normal" : variant));
            }
            // Each block model named, and the textures it names.
            Matcher model = Pattern.compile("\"model\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
            assertTrue(json, model.find());
            do {
                ResourceLocation location = new ResourceLocation(model.group(1));
                JsonObject textures = new JsonParser().parse(text(new ResourceLocation(location.func_110624_b(),
                        "models/block/" + location.func_110623_a() + ".json"))).getAsJsonObject().getAsJsonObject("textures");
                for (Map.Entry<String, JsonElement> texture : textures.entrySet()) {
                    ResourceLocation file = new ResourceLocation(texture.getValue().getAsString());
                    // Each texture value resolves to textures/<path>.png and must decode as an
                    // image, not merely exist.
                    assertNotNull(file.toString(), ImageIO.read(url(new ResourceLocation(file.func_110624_b(), "textures/" + file.func_110623_a() + ".png"))));
                }
            } while (model.find());
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Test
    public void everyNamedFileExists() throws Exception {
        World world = new World(true);
        EntityPlayer player = TestHost.player(world, 0, 64, 0);
        Set<ResourceLocation> textures = new LinkedHashSet<ResourceLocation>();

        // Inventory models as the client registered them, and the textures their layers name.
        Pattern layer = Pattern.compile("\"layer\\d+\"\\s*:\\s*\"([^\"]+)\"");
        // Each item model registered on the client must be an inventory variant and name a layerN
        // texture; only the first layer matched is added.
        for (Map<Integer, ModelResourceLocation> byMeta : Minecraft.func_71410_x().func_175599_af().func_175037_a().getLocations().values()) {
            for (ModelResourceLocation model : byMeta.values()) {
                assertEquals("inventory", model.func_177518_c());
                Matcher m = layer.matcher(text(new ResourceLocation(model.func_110624_b(), "models/item/" + model.func_110623_a() + ".json")));
                assertTrue(model.toString(), m.find());
                ResourceLocation texture = new ResourceLocation(m.group(1));
                textures.add(new ResourceLocation(texture.func_110624_b(), "textures/" + texture.func_110623_a() + ".png"));
            }
        }

        // Textures the renderers and screens bind: each fish, each live fish in a tank, a charged pad, both GUIs.
        for (Map.Entry<Class<? extends Entity>, Render<?>> renderer : RenderingRegistry.getEntityRenderers().entrySet()) {
            // Each entity renderer is given a fresh entity built through its World constructor and
            // drawn at the origin, so the texture it binds is recorded.
            Entity fish = renderer.getKey().getConstructor(World.class).newInstance(world);
            ((Render) renderer.getValue()).func_76986_a(fish, 0, 0, 0, 0, 0);
        }
        BlockPos tankPos = new BlockPos(2, 64, 0), padPos = new BlockPos(4, 64, 0);
        world.func_175656_a(tankPos, ModBlockRegistry.FishTank.func_176223_P());
        world.func_175656_a(padPos, ModBlockRegistry.Teleport.func_176223_P());
        FishTankTileEntity tank = (FishTankTileEntity) world.func_175625_s(tankPos);
        TileEntitySpecialRenderer tankRenderer = ClientRegistry.getSpecialRenderers().get(FishTankTileEntity.class);
        // Every live-fish item is put in the tank's slot 0 in turn and the tank drawn, so each
        // fish's texture is bound.
        for (Item item : GameRegistry.getItems().values()) {
            if (item instanceof LiveFishItem) {
                tank.func_70299_a(0, new ItemStack(item));
                tankRenderer.func_180535_a(tank, 0, 0, 0, 0, -1);
            }
        }
        TeleportTileEntity pad = (TeleportTileEntity) world.func_175625_s(padPos);
        // A red scale in the pad's slot 0 before drawing the pad.
        pad.func_70299_a(0, new ItemStack(ModItemRegistry.RedFishScale));
        ((TileEntitySpecialRenderer) ClientRegistry.getSpecialRenderers().get(TeleportTileEntity.class)).func_180535_a(pad, 0, 0, 0, 0, -1);
        for (BlockPos pos : new BlockPos[] { tankPos, padPos }) {
            // GUI id 0 opened at each block's position; drawing the current screen binds its
            // textures.
            player.openGui(FancyFishMod.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
        }
        List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().getBoundTextures();
        // Every bind is recorded, repeats included; 13 distinct textures.
        assertEquals(13, new LinkedHashSet<ResourceLocation>(bound).size());
        textures.addAll(bound);

        // Armour layers as the game builds them from the material's texture name (leggings use layer 2).
        for (Item item : GameRegistry.getItems().values()) {
            if (item instanceof ItemArmor) {
                // The material's texture name is split at ':' into domain and base; armour type 2
                // uses layer 2 and every other type layer 1.
                String[] name = ((ItemArmor) item).func_82812_d().func_179242_c().split(":");
                textures.add(new ResourceLocation(name[0], String.format("textures/models/armor/%s_layer_%d.png",
                        name[1], ((ItemArmor) item).field_77881_a == 2 ? 2 : 1)));
            }
        }
        // 60 distinct files in all, since the set drops a texture named by more than one section.
        assertEquals(40 + 5 + 13 + 2, textures.size());
        for (ResourceLocation texture : textures) {
            assertNotNull(texture.toString(), ImageIO.read(url(texture)));
        }

        // Sounds the code plays: its constants and the fish's sound getters.
        List<String> sounds = new ArrayList<String>();
        // The two private sound constants are read by reflection, then the three fish sound
        // getters are invoked on a clown fish.
        for (Field field : new Field[] { ClamBlock.class.getDeclaredField("CLAM_OPEN"),
                TeleportTileEntity.class.getDeclaredField("TELEPORT_TRANSFER") }) {
            field.setAccessible(true);
            sounds.add((String) field.get(null));
        }
        for (String getter : new String[] { "func_70639_aQ", "func_70621_aR", "func_70673_aS" }) {
            Method method = FishEntity.class.getDeclaredMethod(getter);
            method.setAccessible(true);
            sounds.add((String) method.invoke(new ClownFishEntity(world)));
        }
        // As 1.8.9's SoundHandler: the event in <domain>/sounds.json, each of its files under sounds/ as .ogg.
        for (String sound : sounds) {
            ResourceLocation event = new ResourceLocation(sound);
            // The pattern finds the event's key and its "sounds" array, which must come before any
            // '}' in that entry; the array is split on commas after quotes are removed.
            Matcher m = Pattern.compile("\"" + Pattern.quote(event.func_110623_a()) + "\"\\s*:\\s*\\{[^}]*\"sounds\"\\s*:\\s*\\[([^\\]]+)\\]")
                    .matcher(text(new ResourceLocation(event.func_110624_b(), "sounds.json")));
            assertTrue(sound, m.find());
            for (String file : m.group(1).replace("\"", "").split(",")) {
                ResourceLocation name = new ResourceLocation(file.trim());
                // An entry without a colon takes the event's domain, so entry x/y of event d:e
                // resolves to assets/d/sounds/x/y.ogg.
                String domain = file.contains(":") ? name.func_110624_b() : event.func_110624_b();
                byte[] ogg = Resources.toByteArray(url(new ResourceLocation(domain, "sounds/" + name.func_110623_a() + ".ogg")));
                // A real Ogg file starts with the four bytes "OggS", so this rejects files that
                // exist but hold other data.
                assertEquals(file, "OggS", new String(ogg, 0, 4, StandardCharsets.US_ASCII));
            }
        }
    }
}
