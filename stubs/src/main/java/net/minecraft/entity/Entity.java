/*
 * Imitates the game's Entity with plain fields for position, motion, size, air and custom name,
 * while movement and the checks for water and liquids are cut down as noted below.
 */
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's Entity, written from the mod's callers; not the real class.
 */
public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    /** ticksExisted: counted by the world's entity update, as in the game. */
    public int field_70173_aa;
    protected boolean field_70171_ac;
    protected Random field_70146_Z = new Random();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private int air = 300;
    private String customName = "";

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        func_70107_b(0.0D, 0.0D, 0.0D);
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    public Vec3 func_174791_d() {
        return new Vec3(field_70165_t, field_70163_u, field_70161_v);
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        // The game's onEntityUpdate also handles fire, lava, portals and falling out of the world;
        // this one only refreshes the water flag.
        func_70072_I();
    }

    /** handleWaterMovement: in water when the block at the entity's position is water. */
    public boolean func_70072_I() {
        // The game tests the entity's shrunken bounding box against water and pushes the entity
        // with the current; this stub does neither.
        field_70171_ac = materialAt(field_70165_t, field_70163_u, field_70161_v) == Material.field_151586_h;
        return field_70171_ac;
    }

    public boolean func_70090_H() {
        return field_70171_ac;
    }

    public boolean func_70055_a(Material material) {
        // For a liquid, the game also needs the eye below the liquid's surface height; here the
        // block's material alone decides.
        return materialAt(field_70165_t, field_70163_u + func_70047_e(), field_70161_v) == material;
    }

    private Material materialAt(double x, double y, double z) {
        return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_149688_o();
    }

    /** Moves by the given offset; the only collision is landing on top of a block that is neither air nor liquid. */
    public void func_70091_d(double x, double y, double z) {
        // Sideways moves never collide here, unlike the game, which clips every axis against block
        // boxes and can step up.
        double newY = field_70163_u + y;
        field_70122_E = false;
        if (y < 0.0D) {
            Material below = materialAt(field_70165_t + x, newY, field_70161_v + z);
            if (below != Material.field_151579_a && !below.func_76224_d()) {
                newY = Math.floor(newY) + 1.0D;
                field_70181_x = 0.0D;
                field_70122_E = true;
            }
        }
        func_70107_b(field_70165_t + x, newY, field_70161_v + z);
    }

    public void func_70060_a(float strafe, float forward, float friction) {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F) {
            f = (float) Math.sqrt(f);
            if (f < 1.0F) {
                f = 1.0F;
            }
            f = friction / f;
            strafe *= f;
            forward *= f;
            float sin = (float) Math.sin(field_70177_z * Math.PI / 180.0D);
            float cos = (float) Math.cos(field_70177_z * Math.PI / 180.0D);
            field_70159_w += strafe * cos - forward * sin;
            field_70179_y += forward * cos + strafe * sin;
        }
    }

    public float func_70032_d(Entity entity) {
        return (float) Math.sqrt(func_70068_e(entity));
    }

    public double func_70068_e(Entity entity) {
        return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_174818_b(BlockPos pos) {
        return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public void func_96094_a(String name) {
        this.customName = name == null ? "" : name;
    }

    public String func_95999_t() {
        return customName;
    }

    public boolean func_145818_k_() {
        return customName.length() > 0;
    }

    public void func_85030_a(String name, float volume, float pitch) {
        field_70170_p.func_72956_a(this, name, volume, pitch);
    }

    /** Non-player entities ignore chat messages, as in the game. */
    public void func_145747_a(IChatComponent component) {
    }

    public EntityItem func_145779_a(Item item, int size) {
        return func_70099_a(new ItemStack(item, size, 0), 0.0F);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return null;
        }
        EntityItem entityItem = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        entityItem.func_174869_p();
        field_70170_p.func_72838_d(entityItem);
        return entityItem;
    }
}
