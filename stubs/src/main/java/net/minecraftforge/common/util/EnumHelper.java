package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * Stand-in for Forge 1.8.9's EnumHelper, written from the mod's callers; not the real class.
 * Like Forge, it makes a new constant by running the enum's own constructor reflectively (a method
 * handle, which is not refused for enums). The new constant is not added to values(), so every added
 * constant gets the ordinal values().length.
 */
public class EnumHelper {
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability,
            int[] reductionAmounts, int enchantability) {
        return addEnum(ItemArmor.ArmorMaterial.class, name, textureName, durability, reductionAmounts, enchantability);
    }

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
            float damage, int enchantability) {
        return addEnum(Item.ToolMaterial.class, name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    private static <T extends Enum<T>> T addEnum(Class<T> enumType, String name, Object... args) {
        Object[] fullArgs = new Object[args.length + 2];
        fullArgs[0] = name;
        fullArgs[1] = enumType.getEnumConstants().length;
        System.arraycopy(args, 0, fullArgs, 2, args.length);
        try {
            for (Constructor<?> constructor : enumType.getDeclaredConstructors()) {
                // The compiler's enum constructor takes the name and ordinal before the declared parameters.
                if (constructor.getParameterTypes().length == fullArgs.length) {
                    constructor.setAccessible(true);
                    return enumType.cast(MethodHandles.lookup().unreflectConstructor(constructor)
                            .invokeWithArguments(fullArgs));
                }
            }
        } catch (Throwable e) {
            throw new RuntimeException("Could not add enum " + enumType.getName() + "." + name, e);
        }
        throw new RuntimeException("No constructor of " + enumType.getName() + " takes " + args.length + " values");
    }
}
