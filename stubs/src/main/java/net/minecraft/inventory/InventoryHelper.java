package net.minecraft.inventory;

import java.util.Random;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's InventoryHelper, written from the mod's callers; not the real class.
 */
public class InventoryHelper {
    private static final Random field_180177_a = new Random();

    /** dropInventoryItems: every stack drops at a random point of the block, in parts of 10 to 30 items. */
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack == null) continue;
            double x = pos.func_177958_n() + field_180177_a.nextFloat() * 0.8F + 0.1F;
            double y = pos.func_177956_o() + field_180177_a.nextFloat() * 0.8F + 0.1F;
            double z = pos.func_177952_p() + field_180177_a.nextFloat() * 0.8F + 0.1F;
            while (stack.field_77994_a > 0) {
                ItemStack part = stack.func_77979_a(Math.min(field_180177_a.nextInt(21) + 10, stack.field_77994_a));
                world.func_72838_d(new EntityItem(world, x, y, z, part));
            }
        }
    }
}
