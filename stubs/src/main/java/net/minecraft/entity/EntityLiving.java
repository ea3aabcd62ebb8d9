package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityLiving, written from the mod's callers; not the real class.
 */
public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private final EntityJumpHelper jumpHelper = new EntityJumpHelper(this);
    private final ItemStack[] equipment = new ItemStack[5];
    public int field_70757_a;

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public EntityJumpHelper func_70683_ar() {
        return jumpHelper;
    }

    @Override
    public ItemStack func_71124_b(int slot) {
        return equipment[slot];
    }

    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    public boolean func_70601_bi() {
        return true;
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    protected String func_70639_aQ() {
        return null;
    }

    public int func_70627_aG() {
        return 80;
    }

    public void func_70642_aH() {
        String sound = func_70639_aQ();
        if (sound != null) {
            func_85030_a(sound, func_70599_aP(), func_70647_i());
        }
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
            field_70757_a = -func_70627_aG();
            func_70642_aH();
        }
    }

    protected Item func_146068_u() {
        return null;
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingModifier) {
        Item item = func_146068_u();
        if (item != null) {
            int count = field_70146_Z.nextInt(3);
            if (lootingModifier > 0) {
                count += field_70146_Z.nextInt(lootingModifier + 1);
            }
            for (int i = 0; i < count; ++i) {
                func_145779_a(item, 1);
            }
        }
    }

    /** Runs the target tasks, then the tasks, then the jump helper, as the game's AI step does. */
    @Override
    protected final void func_70626_be() {
        // Unlike the game, which here also ages the entity, checks despawning and updates sensing,
        // navigation and the move and look helpers, this stub runs only the two task lists and the
        // jump helper.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        jumpHelper.func_75661_b();
    }
}
