/*
 * Defines the mod's achievement tree as constants and registers them on request. Each constant
 * gets a key, a name, two grid coordinates, an icon item or block, and a parent. BuildNetting and
 * HarvestScales hang off two AchievementList fields, and every other constant hangs off one
 * declared earlier here, so the two branches chain back to those fields. registerAchievements must
 * run after FancyFishMod.preInit, because it copies the shared logger, which is null before then.
 */
package org.prisalia.fancyfish.achievement;

import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.item.ModItemRegistry;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModAchievements {

    public static final Achievement BuildNetting = new Achievement(
            "achievement.BuildNetting", "BuildNetting", 8, 1,
            ModItemRegistry.Netting, AchievementList.field_76017_h);

    public static final Achievement BuildFishingNet = new Achievement(
            "achievement.BuildFishingNet", "BuildFishingNet", 10, 1,
            ModItemRegistry.FishingNet, BuildNetting);

    public static final Achievement CatchFish = new Achievement(
            "achievement.CatchFish", "CatchFish", 9, 2,
            ModItemRegistry.CapturedClownFish, BuildFishingNet);

    public static final Achievement HarvestScales = new Achievement(
            "achievement.HarvestScales", "HarvestScales", 11, -2,
            ModItemRegistry.RedFishScale, AchievementList.field_76024_r);

    public static final Achievement BuildLampShade = new Achievement(
            "achievement.BuildLampShade", "BuildLampShade", 13, -4,
            ModBlockRegistry.LampShade, HarvestScales);

    public static final Achievement BuildFishScaleSword = new Achievement(
            "achievement.BuildFishScaleSword", "BuildFishScaleSword", 12, -3,
            ModItemRegistry.FishScaleSword, HarvestScales);

    public static final Achievement BuildFishScaleAxe = new Achievement(
            "achievement.BuildFishScaleAxe", "BuildFishScaleAxe", 12, -1,
            ModItemRegistry.FishScaleAxe, HarvestScales);

    public static final Achievement BuildFishScaleHoe = new Achievement(
            "achievement.BuildFishScaleHoe", "BuildFishScaleHoe", 13, -2,
            ModItemRegistry.FishScaleHoe, HarvestScales);

    /**
     * Assigned only in registerAchievements, so registerAchievement depends on that method having
     * set it first.
     */
    private static ModLogger logger;

    public static void registerAchievements() {
        logger = FancyFishMod.getLogger();
        logger.info("Registering achievements...");
        // Constants are registered parent first: BuildNetting, then BuildFishingNet, then
        // CatchFish; HarvestScales comes before its four children, so each parent is handled
        // before any achievement that names it.
        registerAchievement(BuildNetting);
        registerAchievement(BuildFishingNet);
        registerAchievement(CatchFish);
        registerAchievement(HarvestScales);
        registerAchievement(BuildLampShade);
        registerAchievement(BuildFishScaleSword);
        registerAchievement(BuildFishScaleAxe);
        registerAchievement(BuildFishScaleHoe);
    }

    private static void registerAchievement(Achievement achievement) {
        // The log line takes its text from func_150951_e on the achievement, then func_75971_g is
        // called on that same achievement.
        logger.info("Registering achievement " + achievement.func_150951_e() + "...");
        achievement.func_75971_g();
    }
}
