/*
 * Builds the vanilla blocks the mod refers to as fixed instances that carry only a material, light
 * opacity, light value and unlocalized name.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

/**
 * Stand-in for Minecraft 1.8.9's Blocks, written from the mod's callers; not the real class.
 */
public class Blocks {
    private static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

    public static final Block field_150350_a = new Plain(Material.field_151579_a, false, "air", 0);
    public static final Block field_150355_j = new Liquid("water");
    public static final Block field_150354_m = new Plain(Material.field_151595_p, true, "sand", 0);
    public static final Block field_150346_d = new Plain(Material.field_151578_c, true, "dirt", 0);
    public static final Block field_150349_c = new Plain(Material.field_151577_b, true, "grass", 0);
    public static final Block field_150458_ak = new Plain(Material.field_151578_c, false, "farmland", 0);
    public static final Block field_150435_aG = new Plain(Material.field_151571_B, true, "clay", 0);
    public static final Block field_150392_bi = new Plain(Material.field_151585_k, false, "waterlily", 0);
    public static final Block field_150364_r = new Plain(Material.field_151575_d, true, "log", 0);
    public static final Block field_150363_s = new Plain(Material.field_151575_d, true, "log", 0);
    public static final Block field_150376_bx = new Plain(Material.field_151575_d, false, "woodSlab", 0);
    public static final Block field_150343_Z = new Plain(Material.field_151576_e, true, "obsidian", 0);
    public static final Block field_150410_aZ = new Plain(Material.field_151592_s, false, "thinGlass", 0);
    public static final Block field_150397_co = new Plain(Material.field_151592_s, false, "thinStainedGlass", 0);
    public static final Block field_150478_aa = new Plain(Material.field_151594_q, false, "torch", 0.9375F);
    public static final Block field_150462_ai = new Plain(Material.field_151575_d, true, "workbench", 0);
    public static final Block field_150448_aq = new BlockRailBase(false) {
    }.func_149663_c("rail");

    /** A vanilla block of the given material; opaque ones are solid full cubes. */
    private static class Plain extends Block {
        private final boolean opaque;

        /**
         * Unlike the game's own block classes, these blocks have no behaviour of their own, so
         * sand does not fall, grass does not spread and farmland does not dry out.
         */
        Plain(Material material, boolean opaque, String name, float light) {
            super(material);
            this.opaque = opaque;
            func_149713_g(opaque ? 255 : 0);
            func_149715_a(light);
            func_149663_c(name);
        }

        @Override
        public boolean func_149662_c() {
            return opaque;
        }
    }

    /** Still water with its "level" 0..15 property; meta is the level. */
    private static class Liquid extends Plain {
        /**
         * Unlike the game's liquid blocks, this water never flows or spreads.
         */
        Liquid(String name) {
            super(Material.field_151586_h, false, name, 0);
            func_149713_g(3);
            func_180632_j(func_176223_P().func_177226_a(LEVEL, 0));
        }

        @Override
        protected BlockState func_180661_e() {
            return new BlockState(this, LEVEL);
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            return func_176223_P().func_177226_a(LEVEL, meta);
        }

        @Override
        public int func_176201_c(IBlockState state) {
            return state.func_177229_b(LEVEL);
        }
    }
}
