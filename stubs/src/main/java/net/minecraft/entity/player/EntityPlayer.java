package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Stand-in for Minecraft 1.8.9's EntityPlayer, written from the mod's callers; not the real class.
 */
public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    private final String name;
    /** Every chat message sent to this player, in order (stand-in record). */
    public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();
    /** Stat and achievement counts given to this player (stand-in record). */
    public final Map<StatBase, Integer> statCounts = new LinkedHashMap<StatBase, Integer>();

    /** The game builds players from a GameProfile; the stand-in takes the name alone. */
    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    public String func_70005_c_() {
        return name;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
    }

    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        } else {
            field_71071_by.field_70460_b[slot - 1] = stack;
        }
    }

    @Override
    public void func_145747_a(IChatComponent component) {
        chatMessages.add(component);
    }

    public void func_146105_b(IChatComponent component) {
        chatMessages.add(component);
    }

    /** onLivingUpdate: the inventory's per-tick update (worn armour ticks) before the living update. */
    @Override
    public void func_70636_d() {
        field_71071_by.func_70429_k();
        super.func_70636_d();
    }

    public void func_71064_a(StatBase stat, int amount) {
        if (stat != null) {
            Integer count = statCounts.get(stat);
            statCounts.put(stat, (count == null ? 0 : count) + amount);
        }
    }

    public void func_71029_a(StatBase stat) {
        func_71064_a(stat, 1);
    }

    /** Throws the stack from eye height, ahead of the player or (dropAround) in a random direction. */
    public EntityItem func_71019_a(ItemStack stack, boolean dropAround) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        EntityItem entityItem = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
        entityItem.func_174867_a(40);
        if (dropAround) {
            float speed = field_70146_Z.nextFloat() * 0.5F;
            float angle = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
            entityItem.func_70016_h(-Math.sin(angle) * speed, 0.2D, Math.cos(angle) * speed);
        } else {
            double yaw = field_70177_z * Math.PI / 180.0D, pitch = field_70125_A * Math.PI / 180.0D;
            entityItem.func_70016_h(-Math.sin(yaw) * Math.cos(pitch) * 0.3D, -Math.sin(pitch) * 0.3D + 0.1D,
                    Math.cos(yaw) * Math.cos(pitch) * 0.3D);
        }
        field_70170_p.func_72838_d(entityItem);
        return entityItem;
    }

    /**
     * Forge's openGui: the mod's registered IGuiHandler gives the server element, which becomes
     * the open container, or on the client the screen that Minecraft then displays.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (!field_70170_p.field_72995_K) {
            Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
            if (container != null) {
                field_71070_bA = (Container) container;
            }
        } else {
            Object gui = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
            if (gui != null) {
                Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
            }
        }
    }
}
