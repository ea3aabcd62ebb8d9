package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.world.storage.MapStorage;

/**
 * Stand-in for Minecraft 1.8.9's World, written from the mod's callers; not the real class.
 * One unbounded in-memory world: unset cells are air. Sounds, particles, light checks and block
 * update marks are recorded in public lists for tests to read.
 */
public class World implements IBlockAccess {
    /** A sound played through the world. */
    public static class Sound {
        public final String name;
        public final double x, y, z;
        public final float volume, pitch;

        Sound(String name, double x, double y, double z, float volume, float pitch) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    /** A particle spawned through the world. */
    public static class Particle {
        public final EnumParticleTypes type;
        public final double x, y, z, dx, dy, dz;

        Particle(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
            this.dx = dx;
            this.dy = dy;
            this.dz = dz;
        }
    }

    public final boolean field_72995_K; // isRemote
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    public MapStorage field_72988_C = new MapStorage();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();         // loadedEntityList
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>(); // playerEntities
    public final List<Sound> sounds = new ArrayList<Sound>();
    public final List<Particle> particles = new ArrayList<Particle>();
    public final List<BlockPos> lightChecks = new ArrayList<BlockPos>();
    public final List<BlockPos> markedForUpdate = new ArrayList<BlockPos>();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();

    /** Stand-in constructor: remote is the client side. */
    public World(boolean remote) {
        field_72995_K = remote;
    }

    /**
     * Only the height is checked here; the game's World.isValid also rejects x or z outside plus
     * or minus 30,000,000.
     */
    private static boolean isValid(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    public int func_72800_K() { // getHeight
        return 256;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    /** setBlockState with flags 3, in the game's order: break the old block, add the new one, notify. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (!isValid(pos))
            return false;
        IBlockState old = func_180495_p(pos);
        if (old == state)
            return false;
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a)
            states.remove(pos);
        else
            states.put(pos, state);
        if (oldBlock != block && !field_72995_K) {
            oldBlock.func_180663_b(this, pos, old);
            if (func_180495_p(pos).func_177230_c() != block)
                return false; // breakBlock replaced the block
        }
        // Forge: the old tile entity goes when its shouldRefresh says so, even if the block stays
        TileEntity oldTileEntity = tileEntities.get(pos);
        if (oldTileEntity != null && oldTileEntity.shouldRefresh(this, pos, old, state))
            func_175713_t(pos);
        if (oldBlock != block && !field_72995_K)
            block.func_176213_c(this, pos, state);
        if (block instanceof ITileEntityProvider && !tileEntities.containsKey(pos)) {
            TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
            if (te != null)
                func_175690_a(pos, te);
        }
        if (block.func_149717_k() != oldBlock.func_149717_k() || block.func_149750_m() != oldBlock.func_149750_m())
            func_175664_x(pos);
        func_175689_h(pos);
        if (!field_72995_K)
            func_175685_c(pos, oldBlock);
        return true;
    }

    /** notifyNeighborsOfStateChange: each of the six neighbours gets onNeighborBlockChange. */
    public void func_175685_c(BlockPos pos, Block changedBlock) {
        // Neighbours are visited in index order (down, up, north, south, west, east); the game
        // notifies west, east, down, up, north, south, and Forge first posts a NeighborNotifyEvent
        // that can cancel this.
        for (EnumFacing side : EnumFacing.field_82609_l) {
            BlockPos neighbour = pos.func_177972_a(side);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_176204_a(this, neighbour, state, changedBlock);
        }
    }

    public boolean func_175664_x(BlockPos pos) { // checkLight: recorded only
        lightChecks.add(pos);
        return true;
    }

    public void func_175689_h(BlockPos pos) { // markBlockForUpdate: recorded only
        markedForUpdate.add(pos);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return isValid(pos) ? tileEntities.get(pos) : null;
    }

    /** setTileEntity: kept only where the block provides tile entities; replaces any old one. */
    public void func_175690_a(BlockPos pos, TileEntity te) {
        // Unlike the game, a tile entity already marked invalid is not turned away here.
        if (te == null || !isValid(pos) || !(func_180495_p(pos).func_177230_c() instanceof ITileEntityProvider))
            return;
        te.func_145834_a(this);
        te.func_174878_a(pos);
        TileEntity old = tileEntities.put(pos, te);
        if (old != null && old != te)
            old.func_145843_s();
        te.func_145829_t();
    }

    public void func_175713_t(BlockPos pos) { // removeTileEntity
        TileEntity te = tileEntities.remove(pos);
        if (te != null)
            te.func_145843_s();
    }

    /** Stand-in for the game's tile entity tick: every ITickable tile entity updates once. */
    public void tickTileEntities() {
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values()))
            if (te instanceof ITickable && !te.func_145837_r())
                ((ITickable) te).func_73660_a();
    }

    /**
     * This always returns true; in the game a spawn into an unloaded chunk fails, and in Forge an
     * EntityJoinWorldEvent can cancel it.
     */
    public boolean func_72838_d(Entity entity) { // spawnEntityInWorld
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer)
            field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_72900_e(Entity entity) { // removeEntity
        entity.func_70106_y();
        // The entity leaves the loaded list at once here; the game only marks it dead and drops it
        // from that list during its next entity update.
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    /** getEntitiesWithinAABB: live entities of the class whose box intersects the given one. */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        // Dead entities are skipped and spectators kept, unlike the game, which filters out
        // spectating players instead.
        for (Entity e : field_72996_f)
            if (!e.field_70128_L && cls.isInstance(e) && e.func_174813_aQ().func_72326_a(box))
                found.add(cls.cast(e));
        return found;
    }

    /** getClosestPlayerToEntity: the nearest live player within distance (any distance if negative). */
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer closest = null;
        double best = -1;
        for (EntityPlayer p : field_73010_i) {
            // Dead players are skipped but spectators are not, the reverse of the game, which
            // passes over only spectating players.
            if (p.field_70128_L)
                continue;
            double dx = p.field_70165_t - entity.field_70165_t;
            double dy = p.field_70163_u - entity.field_70163_u;
            double dz = p.field_70161_v - entity.field_70161_v;
            double d = dx * dx + dy * dy + dz * dz;
            if ((distance < 0 || d < distance * distance) && (best == -1 || d < best)) {
                best = d;
                closest = p;
            }
        }
        return closest;
    }

    public MapStorage func_175693_T() {
        return field_72988_C;
    }

    public WorldSavedData func_72943_a(Class<? extends WorldSavedData> cls, String name) { // loadItemData
        return field_72988_C.func_75742_a(cls, name);
    }

    public void func_72823_a(String name, WorldSavedData data) { // setItemData
        field_72988_C.func_75745_a(name, data);
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) { // playSoundEffect
        sounds.add(new Sound(name, x, y, z, volume, pitch));
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) { // playSoundAtEntity
        sounds.add(new Sound(name, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, volume, pitch));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z,
                              double dx, double dy, double dz, int... params) { // spawnParticle
        particles.add(new Particle(type, x, y, z, dx, dy, dz));
    }
}
