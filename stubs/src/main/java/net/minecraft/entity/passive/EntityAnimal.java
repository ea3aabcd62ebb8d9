package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityAnimal, written from the mod's callers; not the real class.
 */
public abstract class EntityAnimal extends EntityAgeable {
    private int inLove;
    private EntityPlayer playerInLove;

    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (func_70874_b() != 0) {
            inLove = 0;
        }
        if (inLove > 0) {
            --inLove;
            if (inLove % 10 == 0) {
                field_70170_p.func_175688_a(EnumParticleTypes.HEART,
                        field_70165_t + (field_70146_Z.nextFloat() * field_70130_N * 2.0F) - field_70130_N,
                        field_70163_u + 0.5D + (field_70146_Z.nextFloat() * field_70131_O),
                        field_70161_v + (field_70146_Z.nextFloat() * field_70130_N * 2.0F) - field_70130_N,
                        field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D,
                        field_70146_Z.nextGaussian() * 0.02D, new int[0]);
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        inLove = 0;
        return super.func_70097_a(source, amount);
    }

    public boolean func_70877_b(ItemStack stack) {
        return stack == null ? false : stack.func_77973_b() == Items.field_151015_O;
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        ItemStack stack = player.field_71071_by.func_70448_g();
        if (stack != null) {
            if (func_70877_b(stack) && func_70874_b() == 0 && inLove <= 0) {
                func_175505_a(player, stack);
                func_146082_f(player);
                return true;
            }
            if (func_70631_g_() && func_70877_b(stack)) {
                func_175505_a(player, stack);
                func_175501_a((int) ((float) (-func_70874_b() / 20) * 0.1F), true);
                return true;
            }
        }
        return super.func_70085_c(player);
    }

    /** consumeItemFromStack: one item used up unless the player is in creative mode. */
    protected void func_175505_a(EntityPlayer player, ItemStack stack) {
        if (!player.field_71075_bZ.field_75098_d) {
            --stack.field_77994_a;
            if (stack.field_77994_a <= 0) {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }
        }
    }

    public void func_146082_f(EntityPlayer player) {
        // Unlike the game, no entity state is sent to clients here, so they show no heart burst
        // when love starts.
        this.inLove = 600;
        this.playerInLove = player;
    }

    public EntityPlayer func_146083_cb() {
        return playerInLove;
    }

    public boolean func_70880_s() {
        return inLove > 0;
    }

    public void func_70875_t() {
        inLove = 0;
    }

    public boolean func_70878_b(EntityAnimal other) {
        return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s();
    }
}
