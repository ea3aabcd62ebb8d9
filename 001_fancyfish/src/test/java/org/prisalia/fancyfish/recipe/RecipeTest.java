/*
 * Loads the client side and checks the mod's registrations: every registered recipe written out as
 * text, bad shapes logged and not registered, the achievement each action grants, the order of the
 * achievement tree, and the creative tab holding every block and item. Crafting, catching, placing
 * and pickup hooks are called directly on a server world with a test player.
 */
package org.prisalia.fancyfish.recipe;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.stats.*;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.*;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.*;
import org.prisalia.fancyfish.*;
import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.item.*;

/**
 * J15 to J17: recipes, the achievements that crafting and other actions earn, the creative tab. On
 * the client (the tab icon is client-only), with a server world as single player has.
 */
public class RecipeTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.CLIENT);
    }

    private static String name(ItemStack stack) {
        // The greedy pattern strips everything through the last colon, leaving the bare name, then
        // appends damage and count, so a plain stack of string reads "string@0x1".
        return Item.getRegisteredName(stack.func_77973_b()).replaceAll(".*:", "") + "@" + stack.func_77952_i() + "x" + stack.field_77994_a;
    }

    @Test
    public void theFourteenRecipesReachTheGame() {
        List<String> recipes = new ArrayList<String>();
        for (GameRegistry.Recipe recipe : GameRegistry.getRecipes()) {
            // Each recipe becomes output, shape rows, legend entries sorted by character through
            // the TreeMap so the order is stable, then shapeless ingredients.
            String text = name(recipe.output) + " " + recipe.rows;
            for (Map.Entry<Character, ItemStack> key : new TreeMap<Character, ItemStack>(recipe.keys).entrySet())
                text += " " + key.getKey() + "=" + name(key.getValue());
            for (ItemStack ingredient : recipe.ingredients)
                text += " " + name(ingredient);
            // "@0x1", damage 0 with count 1, is dropped as the common case and "FishScale" is cut
            // from names; so the shapeless fish food shows its rows as [] followed by two
            // ingredients.
            recipes.add(text.replace("@0x1", "").replace("FishScale", ""));
        }
        assertEquals(Arrays.asList("Netting [SSS, SSS, SSS] S=string", "FishingNet [ SN,  SS, S  ] N=Netting S=stick",
                "Helmet [OWO, BGB] B=Black G=stained_glass_pane@3x1 O=Orange W=White",
                "ChestPlate [O O, WWW, OOO] O=Orange W=White", "Leggings [OOO, O O, O O] O=Orange",
                "Boots [W W, O O] O=Orange W=White", "Axe [ GG,  SG,  S ] G=Green S=stick",
                "Hoe [II,  S,  S] I=Indigo S=stick", "Sword [  W, BW , SB ] B=Blue S=Silver W=White",
                "FishFood [] wheat_seeds dye", "FishBowl [GSG,  G ] G=glass_pane S=sand",
                "FishTank [GKG, GSG, GGG] G=glass_pane K=Kelp S=sand",
                "LampShade [VRV, YTY,  S ] R=Red S=wooden_slab T=torch V=Violet Y=Yellow",
                "Teleport [PPP, OGO, OOO] G=glowstone_dust O=obsidian P=Pearl"), recipes);
    }

    @Test
    public void badShapesAreLoggedAsErrorsAndSkipped() {
        final List<String> errors = new ArrayList<String>();
        // Only ERROR events are kept, as formatted text; the appender must be started before it is
        // added to the mod's logger.
        AbstractAppender appender = new AbstractAppender("errors", null, null) {
            public void append(LogEvent event) {
                if (event.getLevel() == Level.ERROR)
                    errors.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((org.apache.logging.log4j.core.Logger) LogManager.getLogger(FancyFishMod.MOD_ID)).addAppender(appender);
        Map<Character, ItemStack> legend = Collections.singletonMap('A', new ItemStack(Items.field_151034_e));
        // The four shapes each break a different rule: four rows, four columns, rows of blanks and
        // an empty row, and a 'B' the one-entry legend lacks.
        for (String[] shape : new String[][] { { "A", "A", "A", "A" }, { "AAAA" }, { "   ", "" }, { " A", "AB" } })
            new ShapedRecipe("Bad", new ItemStack(Items.field_151034_e), shape, legend) {
            };
        // None of them adds a recipe: the count stays at the fourteen listed above, and the errors
        // arrive one per shape in order.
        assertEquals(14, GameRegistry.getRecipes().size());
        assertEquals(Arrays.asList("Shape array must consist of one, two or three rows only",
                "No more than three shape columns allowed", "Empty shape not allowed",
                "Shape character 'B' not in legend"), errors);
    }

    @Test
    public void eachActionEarnsItsAchievementForThePlayer() {
        World world = new World(false);
        EntityPlayer player = TestHost.player(world, 0.5, 64, 0.5);
        // Each crafted item's hook is called, then a fish is netted into the bowl added to the
        // inventory, then the lamp is placed.
        for (Item crafted : new Item[] { ModItemRegistry.Netting, ModItemRegistry.FishingNet,
                ModItemRegistry.FishScaleSword, ModItemRegistry.FishScaleAxe, ModItemRegistry.FishScaleHoe })
            crafted.func_77622_d(new ItemStack(crafted), world, player);
        player.field_71071_by.func_70441_a(new ItemStack(ModItemRegistry.FishBowl));
        ClownFishEntity fish = new ClownFishEntity(world);
        world.func_72838_d(fish);
        ModItemRegistry.FishingNet.onLeftClickEntity(new ItemStack(ModItemRegistry.FishingNet), player, fish);
        Block lamp = ModBlockRegistry.LampShade; // placed as ItemBlock does: the state, then onBlockPlacedBy
        world.func_175656_a(new BlockPos(0, 64, 2), lamp.func_176223_P());
        lamp.func_180633_a(world, new BlockPos(0, 64, 2), lamp.func_176223_P(), player, new ItemStack(lamp));
        // The scale achievement must still be missing before each pickup, so the stack picked up
        // first grants nothing and only the scale grants HarvestScales.
        for (Item picked : new Item[] { Items.field_151034_e, ModItemRegistry.BlueFishScale }) {
            assertNull(player.statCounts.get(ModAchievements.HarvestScales));
            EntityItem item = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(picked, 3));
            world.func_72838_d(item);
            item.func_70100_b_(player);
        }
        // The expected text lists eight achievements, each counted once.
        assertEquals("{BuildNetting=1, BuildFishingNet=1, BuildFishScaleSword=1, BuildFishScaleAxe=1, BuildFishScaleHoe=1, "
                + "CatchFish=1, BuildLampShade=1, HarvestScales=1}", player.statCounts.toString().replace("achievement.", ""));
    }

    @Test
    public void achievementsAreRegisteredAfterTheirParents() {
        List<Achievement> list = AchievementList.field_76007_e;
        String parents = "";
        // The first four entries of the global list are skipped; each later achievement's parent
        // must sit earlier in the list, and the joined text fixes the whole tree.
        for (Achievement achievement : list.subList(4, list.size())) {
            assertTrue(list.indexOf(achievement.field_75992_c) < list.indexOf(achievement));
            parents += " " + achievement + "<" + achievement.field_75992_c;
        }
        assertEquals(" BuildNetting<buildWorkBench BuildFishingNet<BuildNetting CatchFish<BuildFishingNet HarvestScales<buildSword"
                + " BuildLampShade<HarvestScales BuildFishScaleSword<HarvestScales BuildFishScaleAxe<HarvestScales"
                + " BuildFishScaleHoe<HarvestScales", parents.replace("achievement.", ""));
    }

    @Test
    public void fancyFishTabShowsTheClownFishAndHoldsTheModsBlocksAndItems() {
        CreativeTabs tab = ModCreativeTabs.FancyFishTab;
        assertEquals("FancyFishTab", tab.func_78013_b());
        assertSame(ModItemRegistry.CapturedClownFish, tab.func_78016_d());
        // The tab's index must be at least 12 and the global tab array must hold it at that index.
        assertTrue(tab.func_78021_a() >= 12 && CreativeTabs.field_78032_a[tab.func_78021_a()] == tab); // after vanilla's
        // Every registered block, its item, and every registered item must point at this same tab.
        for (Block block : GameRegistry.getBlocks().values()) {
            assertSame(tab, block.func_149708_J());
            assertSame(tab, Item.func_150898_a(block).func_77640_w());
        }
        for (Item item : GameRegistry.getItems().values())
            assertSame(tab, item.func_77640_w());
    }
}
