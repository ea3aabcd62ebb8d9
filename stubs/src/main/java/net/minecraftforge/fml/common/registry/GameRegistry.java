package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Stand-in for Forge 1.8.9's GameRegistry, written from the mod's callers; not the real class.
 * Records what is registered; read it back with the static getters. Names get the active mod's id
 * as prefix, as Forge does ("fancyfish:Kelp"); the launcher sets it with setActiveModId.
 */
public class GameRegistry {
    /** A crafting recipe as added: shaped ones have rows and keys, shapeless ones ingredients. */
    public static class Recipe {
        public final ItemStack output;
        public final List<String> rows = new ArrayList<String>();
        public final Map<Character, ItemStack> keys = new LinkedHashMap<Character, ItemStack>();
        public final List<ItemStack> ingredients = new ArrayList<ItemStack>();

        Recipe(ItemStack output) {
            this.output = output;
        }
    }

    private static String activeModId = "minecraft";
    private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    private static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    private static final Map<String, Class<? extends TileEntity>> tileEntities =
            new LinkedHashMap<String, Class<? extends TileEntity>>();
    private static final List<Recipe> recipes = new ArrayList<Recipe>();
    /** Generators with their weights, in registration order. */
    private static final Map<IWorldGenerator, Integer> worldGenerators = new LinkedHashMap<IWorldGenerator, Integer>();

    /** Stand-in hook for the launcher: the mod whose registrations follow (Forge's active mod container). */
    public static void setActiveModId(String modId) {
        activeModId = modId;
    }

    private static String prefixed(String name) {
        return name.indexOf(':') >= 0 ? name : activeModId.toLowerCase() + ":" + name;
    }

    /** Registers the block and its ItemBlock under the same name. */
    public static Block registerBlock(Block block, String name) {
        String key = prefixed(name);
        blocks.put(key, block);
        Item.registerItemBlock(key, block, new ItemBlock(block));
        return block;
    }

    public static Item registerItem(Item item, String name) {
        String key = prefixed(name);
        items.put(key, item);
        Item.registerItem(key, item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
    }

    /** Rows (Strings or a String[]) first, then character / ItemStack, Item or Block pairs. */
    public static void addRecipe(ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output);
        int i = 0;
        if (params[i] instanceof String[]) {
            Collections.addAll(recipe.rows, (String[]) params[i++]);
        } else {
            while (params[i] instanceof String) {
                recipe.rows.add((String) params[i++]);
            }
        }
        for (; i < params.length; i += 2) {
            recipe.keys.put((Character) params[i], toStack(params[i + 1]));
        }
        recipes.add(recipe);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output);
        for (Object param : params) {
            recipe.ingredients.add(toStack(param));
        }
        recipes.add(recipe);
    }

    private static ItemStack toStack(Object o) {
        if (o instanceof ItemStack) {
            return (ItemStack) o;
        } else if (o instanceof Item) {
            return new ItemStack((Item) o);
        } else if (o instanceof Block) {
            return new ItemStack((Block) o);
        }
        throw new RuntimeException("Invalid recipe ingredient: " + o);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        worldGenerators.put(generator, modGenerationWeight);
    }

    public static Map<String, Block> getBlocks() {
        return blocks;
    }

    /** The items registered with registerItem (block items are in Item's registry only). */
    public static Map<String, Item> getItems() {
        return items;
    }

    public static Map<String, Class<? extends TileEntity>> getTileEntities() {
        return tileEntities;
    }

    public static List<Recipe> getRecipes() {
        return recipes;
    }

    public static Map<IWorldGenerator, Integer> getWorldGenerators() {
        return worldGenerators;
    }
}
