package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.8.9's EntityLivingBase, written from the mod's callers; not the real class.
 */
public abstract class EntityLivingBase extends Entity {
    private final BaseAttributeMap attributeMap = new BaseAttributeMap();
    private final Map<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    private float health;
    public int field_70172_ad;
    public int field_70771_an = 20;
    protected float field_110153_bc;
    public int field_70725_aQ;
    protected boolean field_70729_aU;
    protected boolean field_70703_bu;
    public float field_70702_br;
    public float field_70701_bs;
    private int jumpTicks;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributeMap.func_111151_a(attribute);
    }

    public final float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && func_110143_aJ() > 0.0F;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public abstract ItemStack func_71124_b(int slot);

    public abstract void func_70062_b(int slot, ItemStack stack);

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (func_70089_S()) {
            // Unlike the game, air drops one per tick with no Respiration chance or bubbles, and
            // suffocation and burning are not handled.
            if (func_70055_a(Material.field_151586_h)) {
                if (!func_70648_aU() && !func_82165_m(Potion.field_76427_o.field_76415_H)) {
                    func_70050_g(func_70086_ai() - 1);
                    if (func_70086_ai() == -20) {
                        func_70050_g(0);
                        func_70097_a(DamageSource.field_76369_e, 2.0F);
                    }
                }
            } else {
                func_70050_g(300);
            }
        }
        if (field_70172_ad > 0) {
            --field_70172_ad;
        }
        if (func_110143_aJ() <= 0.0F) {
            func_70609_aI();
        }
        func_70679_bo();
    }

    /** Death animation: removed from the world 20 ticks after dying. */
    protected void func_70609_aI() {
        ++field_70725_aQ;
        // The game also drops experience orbs and shows death smoke at this tick; the stub only
        // removes the entity.
        if (field_70725_aQ == 20) {
            func_70106_y();
        }
    }

    protected void func_70679_bo() {
        Iterator<PotionEffect> iterator = activePotionsMap.values().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().func_76455_a(this)) {
                iterator.remove();
            }
        }
    }

    public boolean func_82165_m(int potionId) {
        return activePotionsMap.containsKey(potionId);
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect) {
        PotionEffect active = activePotionsMap.get(effect.func_76456_a());
        if (active != null) {
            active.func_76452_a(effect);
        } else {
            activePotionsMap.put(effect.func_76456_a(), effect);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) {
            return false;
        }
        // Unlike the game, damage is never reduced by armour, Resistance or enchantments, and no
        // knockback or Forge attack or hurt events happen: the amount comes straight off health.
        if (field_70172_ad > field_70771_an / 2.0F) {
            if (amount <= field_110153_bc) {
                return false;
            }
            func_70606_j(func_110143_aJ() - (amount - field_110153_bc));
        } else {
            field_70172_ad = field_70771_an;
            func_70606_j(func_110143_aJ() - amount);
        }
        field_110153_bc = amount;
        if (func_110143_aJ() <= 0.0F) {
            String sound = func_70673_aS();
            if (sound != null) {
                func_85030_a(sound, func_70599_aP(), func_70647_i());
            }
            func_70645_a(source);
        } else {
            String sound = func_70621_aR();
            if (sound != null) {
                func_85030_a(sound, func_70599_aP(), func_70647_i());
            }
        }
        return true;
    }

    public void func_70645_a(DamageSource cause) {
        if (field_70729_aU) {
            return;
        }
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K && !func_70631_g_()
                && field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
            // Unlike the game, recentlyHit is always false and looting 0, and no Forge death or
            // drops event is posted.
            func_70628_a(false, 0);
        }
    }

    protected void func_70628_a(boolean recentlyHit, int lootingModifier) {
    }

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        float spread = (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F;
        return func_70631_g_() ? spread + 1.5F : spread + 1.0F;
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
        if (jumpTicks > 0) {
            --jumpTicks;
        }
        if (!field_70170_p.field_72995_K) {
            func_70626_be();
        }
        if (field_70703_bu) {
            if (func_70090_H()) {
                field_70181_x += 0.04D;
            } else if (field_70122_E && jumpTicks == 0) {
                field_70181_x = 0.42D;
                jumpTicks = 10;
            }
        } else {
            jumpTicks = 0;
        }
        func_70612_e(field_70702_br, field_70701_bs);
    }

    /** AI step; EntityLiving runs its tasks here. */
    protected void func_70626_be() {
    }

    public void func_70612_e(float strafe, float forward) {
        if (func_70090_H()) {
            func_70060_a(strafe, forward, 0.02F);
            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.8D;
            field_70181_x *= 0.8D;
            field_70179_y *= 0.8D;
            field_70181_x -= 0.02D;
        } else {
            // Unlike the game, ground acceleration is a fixed 0.1 instead of being derived from
            // the movement speed attribute and block slipperiness, and lava and ladders get no
            // special handling.
            func_70060_a(strafe, forward, field_70122_E ? 0.1F : 0.02F);
            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70181_x -= 0.08D;
            field_70181_x *= 0.98D;
            field_70159_w *= 0.91D;
            field_70179_y *= 0.91D;
        }
    }
}
