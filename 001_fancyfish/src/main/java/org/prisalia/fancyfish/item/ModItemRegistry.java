/*
 * Holds the mod's items as public static constants and registers them with the game. The constants
 * are built when the class loads. registerItems must then be called, which sets the logger,
 * registers each item under its id with GameRegistry and records it in a typed list that the
 * read-only getters expose. Captured and live fish items are paired by name: the lookup methods
 * swap the "Captured" and "Live" parts of an item's id and read the public field of that name by
 * reflection, so each of those ids has to equal its field name.
 */
package org.prisalia.fancyfish.item;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.common.registry.GameRegistry;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.BlennyEntity;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.fish.DamselFishEntity;
import org.prisalia.fancyfish.entity.fish.MoonFishEntity;
import org.prisalia.fancyfish.entity.fish.MoorishIdolEntity;
import org.prisalia.fancyfish.entity.fish.PufferFishEntity;
import org.prisalia.fancyfish.entity.fish.RegalTangEntity;
import org.prisalia.fancyfish.entity.fish.RoyalGrammaEntity;
import org.prisalia.fancyfish.entity.fish.YellowTangEntity;
import org.prisalia.fancyfish.item.combat.FishScaleArmorItem;
import org.prisalia.fancyfish.item.combat.FishScaleSwordItem;
import org.prisalia.fancyfish.item.combat.ModItemArmor;
import org.prisalia.fancyfish.item.combat.ModItemSword;
import org.prisalia.fancyfish.item.tool.FishScaleAxeItem;
import org.prisalia.fancyfish.item.tool.FishScaleHoeItem;
import org.prisalia.fancyfish.item.tool.FishingNetItem;
import org.prisalia.fancyfish.item.tool.ModItemAxe;
import org.prisalia.fancyfish.item.tool.ModItemHoe;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModItemRegistry {
    /**
     * These run in declaration order when the class first loads, before registerItems, so each
     * ModItem constructor fetches its logger from FancyFishMod at that point.
     */
    public static final ModItem Netting = new NettingItem();
    public static final ModItem FishBowl = new FishBowlItem();
    public static final ModItem FishFood = new FishFoodItem();
    public static final ModItem Pearl = new PearlItem();

    /**
     * Scale ids come from makeId, such as FishScaleRed, and differ from these field names; nothing
     * here looks scales up by field name.
     */
    public static final FishScaleItem RedFishScale = new FishScaleItem(FishScaleItem.Colour.Red);
    public static final FishScaleItem OrangeFishScale = new FishScaleItem(FishScaleItem.Colour.Orange);
    public static final FishScaleItem YellowFishScale = new FishScaleItem(FishScaleItem.Colour.Yellow);
    public static final FishScaleItem GreenFishScale = new FishScaleItem(FishScaleItem.Colour.Green);
    public static final FishScaleItem BlueFishScale = new FishScaleItem(FishScaleItem.Colour.Blue);
    public static final FishScaleItem IndigoFishScale = new FishScaleItem(FishScaleItem.Colour.Indigo);
    public static final FishScaleItem VioletFishScale = new FishScaleItem(FishScaleItem.Colour.Violet);
    public static final FishScaleItem BlackFishScale = new FishScaleItem(FishScaleItem.Colour.Black);
    public static final FishScaleItem WhiteFishScale = new FishScaleItem(FishScaleItem.Colour.White);
    public static final FishScaleItem SilverFishScale = new FishScaleItem(FishScaleItem.Colour.Silver);

    /**
     * Each id matches its field name and becomes a Live field name when "Captured" is replaced, as
     * getLiveFromCaptured requires; renaming one side without the other makes the lookup return
     * null.
     */
    public static final ModItem CapturedClownFish = new CapturedFishItem("CapturedClownFish", ClownFishEntity.class);
    public static final ModItem CapturedRegalTang = new CapturedFishItem("CapturedRegalTang", RegalTangEntity.class);
    public static final ModItem CapturedMoorishIdol = new CapturedFishItem("CapturedMoorishIdol", MoorishIdolEntity.class);
    public static final ModItem CapturedRoyalGramma = new CapturedFishItem("CapturedRoyalGramma", RoyalGrammaEntity.class);
    public static final ModItem CapturedPufferFish = new CapturedFishItem("CapturedPufferFish", PufferFishEntity.class);
    public static final ModItem CapturedYellowTang = new CapturedFishItem("CapturedYellowTang", YellowTangEntity.class);
    public static final ModItem CapturedDamselFish = new CapturedFishItem("CapturedDamselFish", DamselFishEntity.class);
    public static final ModItem CapturedBlenny = new CapturedFishItem("CapturedBlenny", BlennyEntity.class);
    public static final ModItem CapturedMoonFish = new CapturedFishItem("CapturedMoonFish", MoonFishEntity.class);

    /**
     * Likewise, replacing "Live" with "Captured" in each id must give the name of a field above.
     */
    public static final ModItem LiveClownFish = new LiveFishItem("LiveClownFish", ClownFishEntity.class);
    public static final ModItem LiveRegalTang = new LiveFishItem("LiveRegalTang", RegalTangEntity.class);
    public static final ModItem LiveMoorishIdol = new LiveFishItem("LiveMoorishIdol", MoorishIdolEntity.class);
    public static final ModItem LiveRoyalGramma = new LiveFishItem("LiveRoyalGramma", RoyalGrammaEntity.class);
    public static final ModItem LivePufferFish = new LiveFishItem("LivePufferFish", PufferFishEntity.class);
    public static final ModItem LiveYellowTang = new LiveFishItem("LiveYellowTang", YellowTangEntity.class);
    public static final ModItem LiveDamselFish = new LiveFishItem("LiveDamselFish", DamselFishEntity.class);
    public static final ModItem LiveBlenny = new LiveFishItem("LiveBlenny", BlennyEntity.class);
    public static final ModItem LiveMoonFish = new LiveFishItem("LiveMoonFish", MoonFishEntity.class);

    public static final ModItem FishingNet = new FishingNetItem();

    public static final ModItemAxe FishScaleAxe = new FishScaleAxeItem();
    public static final ModItemHoe FishScaleHoe = new FishScaleHoeItem();

    public static final ModItemArmor FishScaleHelmet = new FishScaleArmorItem("FishScaleHelmet", 1, 0);
    public static final ModItemArmor FishScaleChestPlate = new FishScaleArmorItem("FishScaleChestPlate", 1, 1);
    public static final ModItemArmor FishScaleLeggings = new FishScaleArmorItem("FishScaleLeggings", 2, 2);
    public static final ModItemArmor FishScaleBoots = new FishScaleArmorItem("FishScaleBoots", 1, 3);

    public static final ModItemSword FishScaleSword = new FishScaleSwordItem();

    /**
     * Example: CapturedClownFish becomes LiveClownFish, whose public static field is read with a
     * null target. A missing field, a field of another type or any other failure returns null
     * instead of throwing. String.replace swaps every occurrence of "Captured", not just the
     * leading one.
     */
    public static LiveFishItem getLiveFromCaptured(CapturedFishItem capturedFishItem) {
        String liveFishFieldName = capturedFishItem.getId().replace("Captured", "Live");
        try {
            Field field = ModItemRegistry.class.getField(liveFishFieldName);
            return (LiveFishItem) field.get(null);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Reverse of getLiveFromCaptured: LiveMoonFish becomes CapturedMoonFish. FishSlot calls this
     * when a live fish leaves the tank, and it also returns null on any failure.
     */
    public static CapturedFishItem getCapturedFromLive(LiveFishItem liveFishItem) {
        String capturedFishFieldName = liveFishItem.getId().replace("Live", "Captured");
        try {
            Field field = ModItemRegistry.class.getField(capturedFishFieldName);
            return (CapturedFishItem) field.get(null);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * The getters wrap the backing lists without copying, so callers cannot change them but do see
     * items added later; the lists are empty until registerItems has run.
     */
    public static List<ModItem> getModItems() {
        return Collections.unmodifiableList(modItems);
    }

    public static List<ModItemAxe> getModItemAxes() {
        return Collections.unmodifiableList(modItemAxes);
    }

    public static List<ModItemHoe> getModItemHoes() {
        return Collections.unmodifiableList(modItemHoes);
    }

    public static List<ModItemArmor> getModItemArmors() {
        return Collections.unmodifiableList(modItemArmors);
    }

    public static List<ModItemSword> getModItemSwords() {
        return Collections.unmodifiableList(modItemSwords);
    }

    /**
     * The logger is set first because each register helper logs through it. The order of calls
     * here is the order items appear in the lists; calling this again would pass every item to
     * GameRegistry and append it a second time.
     */
    public static void registerItems() {
        logger = FancyFishMod.getLogger();

        logger.info("Registering items...");

        registerItem(Netting);
        registerItem(FishBowl);
        registerItem(FishFood);
        registerItem(Pearl);
        registerItem(FishingNet);

        registerAxeItem(FishScaleAxe);
        registerHoeItem(FishScaleHoe);

        registerItem(RedFishScale);
        registerItem(OrangeFishScale);
        registerItem(YellowFishScale);
        registerItem(GreenFishScale);
        registerItem(BlueFishScale);
        registerItem(IndigoFishScale);
        registerItem(VioletFishScale);
        registerItem(BlackFishScale);
        registerItem(WhiteFishScale);
        registerItem(SilverFishScale);

        registerItem(CapturedClownFish);
        registerItem(CapturedRegalTang);
        registerItem(CapturedMoorishIdol);
        registerItem(CapturedRoyalGramma);
        registerItem(CapturedPufferFish);
        registerItem(CapturedYellowTang);
        registerItem(CapturedDamselFish);
        registerItem(CapturedBlenny);
        registerItem(CapturedMoonFish);

        registerItem(LiveClownFish);
        registerItem(LiveRegalTang);
        registerItem(LiveMoorishIdol);
        registerItem(LiveRoyalGramma);
        registerItem(LivePufferFish);
        registerItem(LiveYellowTang);
        registerItem(LiveDamselFish);
        registerItem(LiveBlenny);
        registerItem(LiveMoonFish);

        registerArmorItem(FishScaleHelmet);
        registerArmorItem(FishScaleChestPlate);
        registerArmorItem(FishScaleLeggings);
        registerArmorItem(FishScaleBoots);

        registerSwordItem(FishScaleSword);
    }

    /**
     * Registers the item under its id and adds it to the general list.
     */
    private static void registerItem(ModItem modItem) {
        String id = modItem.getId();
        logger.info("Registering item " + id + "...");
        GameRegistry.registerItem(modItem, id);
        modItems.add(modItem);
    }

    /**
     * Axes, hoes, armour and swords go through their own helpers so each kind lands in its own
     * list for its getter.
     */
    private static void registerAxeItem(ModItemAxe modItemAxe) {
        String id = modItemAxe.getId();
        logger.info("Registering axe item " + id + "...");
        GameRegistry.registerItem(modItemAxe, id);
        modItemAxes.add(modItemAxe);
    }

    private static void registerHoeItem(ModItemHoe modItemHoe) {
        String id = modItemHoe.getId();
        logger.info("Registering hoe item " + id + "...");
        GameRegistry.registerItem(modItemHoe, id);
        modItemHoes.add(modItemHoe);
    }

    private static void registerArmorItem(ModItemArmor modItemArmor) {
        String id = modItemArmor.getId();
        logger.info("Registering armor item " + id + "...");
        GameRegistry.registerItem(modItemArmor, id);
        modItemArmors.add(modItemArmor);
    }

    private static void registerSwordItem(ModItemSword modItemSword) {
        String id = modItemSword.getId();
        logger.info("Registering sword item " + id + "...");
        GameRegistry.registerItem(modItemSword, id);
        modItemSwords.add(modItemSword);
    }

    /**
     * Separate from ModItem's logger and null until registerItems assigns it, so the register
     * helpers must not run before then.
     */
    private static ModLogger logger;

    /**
     * Declared after the item constants, so static initialisation creates these lists only after
     * every item above exists; anything adding to them during item construction would find them
     * null.
     */
    private static List<ModItem> modItems = new ArrayList<ModItem>();
    private static List<ModItemAxe> modItemAxes = new ArrayList<ModItemAxe>();
    private static List<ModItemHoe> modItemHoes = new ArrayList<ModItemHoe>();
    private static List<ModItemArmor> modItemArmors = new ArrayList<ModItemArmor>();
    private static List<ModItemSword> modItemSwords = new ArrayList<ModItemSword>();
}
