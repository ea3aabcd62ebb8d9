package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8.9's ItemArmor, written from the mod's callers; not the real class.
 */
public class ItemArmor extends Item {
    private static final int[] field_77882_bY = { 11, 16, 15, 13 }; // max damage per armour type
    public final int field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial field_77878_bZ;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77878_bZ = material;
        this.field_77881_a = armorType;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(armorType);
        this.field_77777_bU = 1;
        func_77656_e(material.func_78046_a(armorType));
    }

    /** getArmorMaterial. */
    public ItemArmor.ArmorMaterial func_82812_d() {
        return field_77878_bZ;
    }

    /** The vanilla constants are left out; Forge's EnumHelper.addArmorMaterial adds the mod's. */
    public static enum ArmorMaterial {
        ;

        private final String name; // texture name
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;

        private ArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
            this.enchantability = enchantability;
        }

        /** getName: the texture name ("domain:name") the armour layer textures are built from. */
        public String func_179242_c() {
            return name;
        }

        /** getDurability. */
        public int func_78046_a(int armorType) {
            return field_77882_bY[armorType] * maxDamageFactor;
        }

        /** getDamageReductionAmount. */
        public int func_78044_b(int armorType) {
            return damageReductionAmountArray[armorType];
        }
    }
}
