package net.minecraft.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's Item, written from the mod's callers; not the real class.
 */
public class Item {
    // The item registry by name ("domain:path"), its reverse, and the Block -> ItemBlock map.
    private static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();
    private static final Map<Item, String> NAMES = new IdentityHashMap<Item, String>();
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    protected static Random field_77697_d = new Random();

    static {
        // The vanilla items (and item blocks) are registered by Items' static init; make sure it ran.
        Object bucket = Items.field_151133_ar;
    }

    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;

    /** ResourceLocation form: no domain means "minecraft", the domain is lower-cased. */
    private static String key(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? "minecraft:" + name : name.substring(0, colon).toLowerCase() + name.substring(colon);
    }

    /** Stand-in hook (vanilla Items, Forge's GameRegistry.registerItem): records the item under its name. */
    public static void registerItem(String name, Item item) {
        REGISTRY.put(key(name), item);
        NAMES.put(item, key(name));
    }

    /** Stand-in hook (vanilla Items, Forge's GameRegistry.registerBlock): the ItemBlock of a block. */
    public static void registerItemBlock(String name, Block block, Item item) {
        registerItem(name, item);
        BLOCK_TO_ITEM.put(block, item);
    }

    /** The registry name of an item, or null if it was never registered. */
    public static String getRegisteredName(Item item) {
        return NAMES.get(item);
    }

    /** getByNameOrId (by name). */
    public static Item func_111206_d(String name) {
        return REGISTRY.get(key(name));
    }

    /** getItemFromBlock. */
    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    public Item func_77625_d(int maxStackSize) {
        field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int maxDamage) {
        field_77699_b = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return field_77699_b;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        field_77787_bX = hasSubtypes;
        return this;
    }

    public Item func_77655_b(String unlocalizedName) {
        field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + field_77774_bZ;
    }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    /** hitEntity. */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    /** onBlockDestroyed. */
    public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase player) {
        return false;
    }

    /** onItemUse. */
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    /** onCreated (crafted or smelted). */
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
    }

    /** hasEffect: enchanted stacks glint. */
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_150297_b("ench", 9);
    }

    /** Forge: called when the player left-clicks an entity; true cancels the attack. */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    /** Forge: called each tick for worn armour. */
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
    }

    public static enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F, 15);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiencyOnProperMaterial;
        private final float damageVsEntity;
        private final int enchantability;

        private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiencyOnProperMaterial = efficiency;
            this.damageVsEntity = damageVsEntity;
            this.enchantability = enchantability;
        }

        /** getMaxUses. */
        public int func_77997_a() {
            return maxUses;
        }
    }
}
