package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;

/**
 * Stand-in for Minecraft 1.8.9's AchievementList, written from the mod's callers; not the real class.
 */
public class AchievementList {
    public static List<Achievement> field_76007_e = new ArrayList<Achievement>();
    // The vanilla achievements the mod names as parents, with their own chain of parents.
    public static Achievement field_76004_f = new Achievement("achievement.openInventory", "openInventory", 0, 0,
            Items.field_151122_aG, null).func_75971_g();
    public static Achievement field_76005_g = new Achievement("achievement.mineWood", "mineWood", 2, 1,
            Blocks.field_150364_r, field_76004_f).func_75971_g();
    public static Achievement field_76017_h = new Achievement("achievement.buildWorkBench", "buildWorkBench", 4, -1,
            Blocks.field_150462_ai, field_76005_g).func_75971_g();
    public static Achievement field_76024_r = new Achievement("achievement.buildSword", "buildSword", 6, 2,
            Items.field_151041_m, field_76017_h).func_75971_g();
}
