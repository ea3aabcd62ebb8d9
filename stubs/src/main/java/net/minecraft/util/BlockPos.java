/*
 * Offsets always build a new BlockPos, unlike the game, which returns the same instance for a zero
 * offset.
 */
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Minecraft 1.8.9's BlockPos, written from the mod's callers; not the real class.
 */
public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0); // ORIGIN

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public BlockPos func_177963_a(double x, double y, double z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177967_a(EnumFacing f, int n) {
        return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n);
    }

    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177984_a() { return func_177967_a(EnumFacing.UP, 1); }
    public BlockPos func_177977_b() { return func_177967_a(EnumFacing.DOWN, 1); }
    public BlockPos func_177978_c() { return func_177967_a(EnumFacing.NORTH, 1); }
    public BlockPos func_177968_d() { return func_177967_a(EnumFacing.SOUTH, 1); }
    public BlockPos func_177976_e() { return func_177967_a(EnumFacing.WEST, 1); }
    public BlockPos func_177974_f() { return func_177967_a(EnumFacing.EAST, 1); }
    public BlockPos func_177964_d(int n) { return func_177967_a(EnumFacing.NORTH, n); }
    public BlockPos func_177965_g(int n) { return func_177967_a(EnumFacing.EAST, n); }
}
