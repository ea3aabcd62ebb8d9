package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

/**
 * Stand-in for Minecraft 1.8.9's Achievement, written from the mod's callers; not the real class.
 */
public class Achievement extends StatBase {
    public final int field_75993_a; // column
    public final int field_75991_b; // row
    public final Achievement field_75992_c; // parent
    public final ItemStack field_75990_d; // icon
    private final String field_75996_k; // achievementDescription

    public Achievement(String statId, String unlocalizedName, int column, int row, Item icon, Achievement parent) {
        this(statId, unlocalizedName, column, row, new ItemStack(icon), parent);
    }

    public Achievement(String statId, String unlocalizedName, int column, int row, Block icon, Achievement parent) {
        this(statId, unlocalizedName, column, row, new ItemStack(icon), parent);
    }

    public Achievement(String statId, String unlocalizedName, int column, int row, ItemStack icon, Achievement parent) {
        super(statId, new ChatComponentTranslation("achievement." + unlocalizedName, new Object[0]));
        this.field_75990_d = icon;
        this.field_75993_a = column;
        this.field_75991_b = row;
        this.field_75992_c = parent;
        this.field_75996_k = "achievement." + unlocalizedName + ".desc";
    }

    /** getDescription: the key itself, as the game shows a key with no translation (no language table here). */
    public String func_75989_e() {
        return field_75996_k;
    }

    /** registerStat: also appended to AchievementList, in registration order. */
    public Achievement func_75971_g() {
        super.func_75971_g();
        AchievementList.field_76007_e.add(this);
        return this;
    }
}
