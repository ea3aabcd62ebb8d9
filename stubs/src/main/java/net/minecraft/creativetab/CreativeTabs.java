package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft 1.8.9's CreativeTabs, written from the mod's callers; not the real class.
 */
public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
    // Of the vanilla tabs only the one the mod names: search (index 5).
    public static final CreativeTabs field_78027_g = new CreativeTabs(5, "search") {
        public Item func_78016_d() {
            return Items.field_151111_aL;
        }
    };
    private final int field_78033_n;
    private final String field_78034_o;

    /** Forge grows the tab array when the index lies past its end. */
    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length) {
            CreativeTabs[] grown = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
            field_78032_a = grown;
        }
        this.field_78033_n = index;
        this.field_78034_o = label;
        field_78032_a[index] = this;
    }

    /** Forge: the next free tab index. */
    public static int getNextID() {
        return field_78032_a.length;
    }

    public int func_78021_a() {
        return field_78033_n;
    }

    public String func_78013_b() {
        return field_78034_o;
    }

    /** getTabIconItem. */
    public abstract Item func_78016_d();
}
