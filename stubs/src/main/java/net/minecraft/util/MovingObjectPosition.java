package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8.9's MovingObjectPosition, written from the mod's callers; not the real class.
 */
public class MovingObjectPosition {
    public enum MovingObjectType { MISS, BLOCK, ENTITY }

    private final BlockPos blockPos;
    public MovingObjectType field_72313_a; // typeOfHit
    public EnumFacing field_178784_b;      // sideHit
    public Vec3 field_72307_f;             // hitVec

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this(MovingObjectType.BLOCK, hitVec, side, pos);
    }

    public MovingObjectPosition(MovingObjectType type, Vec3 hitVec, EnumFacing side, BlockPos pos) {
        field_72313_a = type;
        blockPos = pos;
        field_178784_b = side;
        field_72307_f = hitVec;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
