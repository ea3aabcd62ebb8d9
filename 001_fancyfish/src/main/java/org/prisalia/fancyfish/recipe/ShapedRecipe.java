/*
 * Validates a crafting pattern and its character-to-stack legend, then registers them with Forge's
 * GameRegistry, all within the constructor. Subclasses pass the ID, output, rows and legend;
 * MakeStackLegend lets them write the legend as Items. If validation fails, the object is still
 * built but nothing is registered.
 */
package org.prisalia.fancyfish.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class ShapedRecipe extends ModRecipe {

    public ShapedRecipe(String id, ItemStack output, String[] shape, Map<Character, ItemStack> legend) {
        super(id);
        logger.info("Defining shaped recipe " + id + "...");
        // On failure the error has already been logged, and the early return skips
        // GameRegistry.addRecipe.
        if (!validateParameters(shape, legend))
            return;

        ArrayList<Object> parameters = new ArrayList<Object>();
        for (String shapeRow : shape) {
            // Right-justifies the row to width 3 only for the debug line, so "II" logs as "[ II]";
            // the row added to the parameters keeps its original width.
            String paddedShapeRow = String.format("%1$3s", shapeRow);
            logger.debug("[" + paddedShapeRow + "]");
            parameters.add(shapeRow);
        }
        logger.debug("LEGEND:");
        // The character and stack pairs follow all the rows in the argument list, as addRecipe's
        // varargs format expects. HashMap iteration order is unspecified, but addRecipe pairs each
        // key with its value, so order does not matter.
        for (Map.Entry<Character, ItemStack> entry : legend.entrySet()) {
            char key = entry.getKey();
            ItemStack value = entry.getValue();
            parameters.add(key);
            parameters.add(value);
            logger.debug(key + ": " + value.func_77977_a());
        }

        GameRegistry.addRecipe(output, parameters.toArray());
    }

    private boolean validateParameters(String[] shape, Map<Character, ItemStack> legend) {
        // Allows one to three rows; a null shape array would throw here.
        if (shape.length < 1 || shape.length > 3) {
            logger.error("Shape array must consist of one, two or three rows only");
            return false;
        }

        boolean emptyShape = true;
        for (String shapeRow : shape) {
            // trim() also strips other whitespace, so a row such as "  " counts as blank. The
            // emptyShape flag is cleared as soon as any row has content.
            if (shapeRow.trim().length() > 0)
                emptyShape = false;
            // A row over three characters stops the check at once, before its cells are examined.
            if (shapeRow.length() > 3) {
                logger.error("No more than three shape columns allowed");
                return false;
            }
            for (char cell : shapeRow.toCharArray()) {
                // Only the space character is exempt, so any other unmapped character, such as a
                // tab, is rejected.
                if (cell != ' ' && !legend.containsKey(cell)) {
                    logger.error("Shape character '" + cell + "' not in legend");
                    return false;
                }
            }
        }
        if (emptyShape) {
            logger.error("Empty shape not allowed");
            return false;
        }
        return true;
    }

    /**
     * Copies each key into a new map with a fresh single-count ItemStack of its Item; the input
     * map is left as it was.
     */
    public static Map<Character, ItemStack> MakeStackLegend(Map<Character, Item> itemLegend) {
        Map<Character, ItemStack> stackLegend = new HashMap<Character, ItemStack>();
        for (Character key : itemLegend.keySet())
            stackLegend.put(key, new ItemStack(itemLegend.get(key)));
        return stackLegend;
    }
}
