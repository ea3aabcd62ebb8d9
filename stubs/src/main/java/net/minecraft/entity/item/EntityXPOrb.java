package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityXPOrb, written from the mod's callers; not the real class.
 */
public class EntityXPOrb extends Entity {
    public int field_70530_e;

    public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
        super(worldIn);
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360.0D);
        field_70159_w = (Math.random() * 0.2D - 0.1D) * 2.0D;
        field_70181_x = Math.random() * 0.2D * 2.0D;
        field_70179_y = (Math.random() * 0.2D - 0.1D) * 2.0D;
        this.field_70530_e = expValue;
    }

    public int func_70526_d() {
        return field_70530_e;
    }

    /** The largest orb size not above the value, as the game splits experience. */
    public static int func_70527_a(int expValue) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
        for (int size : sizes) {
            if (expValue >= size) {
                return size;
            }
        }
        return 1;
    }
}
