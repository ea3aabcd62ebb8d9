package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityAgeable, written from the mod's callers; not the real class.
 */
public abstract class EntityAgeable extends EntityCreature {
    protected int field_70882_e;
    private float ageWidth = -1.0F;
    private float ageHeight;

    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int func_70874_b() {
        return field_70882_e;
    }

    /** Negative is a child; children are half size, as in the game. */
    public void func_70873_a(int age) {
        this.field_70882_e = age;
        func_98054_a(func_70631_g_());
    }

    /** ageUp: adds the seconds to a child's age, never past adult. */
    public void func_175501_a(int seconds, boolean forced) {
        int age = func_70874_b() + seconds * 20;
        func_70873_a(age > 0 ? 0 : age);
    }

    @Override
    public boolean func_70631_g_() {
        return func_70874_b() < 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            int age = func_70874_b();
            if (age < 0) {
                func_70873_a(age + 1);
            } else if (age > 0) {
                func_70873_a(age - 1);
            }
        }
    }

    public void func_98054_a(boolean child) {
        func_98055_j(child ? 0.5F : 1.0F);
    }

    @Override
    protected final void func_70105_a(float width, float height) {
        boolean sized = ageWidth > 0.0F;
        this.ageWidth = width;
        this.ageHeight = height;
        if (!sized) {
            func_98055_j(1.0F);
        }
    }

    protected final void func_98055_j(float scale) {
        super.func_70105_a(ageWidth * scale, ageHeight * scale);
    }
}
