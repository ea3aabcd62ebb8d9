/*
 * Gives every fish species its shared behaviour: a subclass supplies species, swimming speed and
 * scale drops, and the constructor sets a 0.25 by 0.25 size and installs four AI tasks. Movement
 * is steered through setTargetMotion, and each tick where field_72995_K is false the real motion
 * is eased toward that target. Outside water, falling motion is added, and the heading and pitch
 * follow the velocity. func_70612_e moves the fish and, in water, decays the target. Air drains
 * out of water until the fish takes damage, and deaths drop scales, kelp or a fallback item.
 */
package org.prisalia.fancyfish.entity.fish;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.block.ModBlockRegistry;
import org.prisalia.fancyfish.configuration.ModConfiguration;
import org.prisalia.fancyfish.entity.ai.FishEntityAIFlopAround;
import org.prisalia.fancyfish.entity.ai.FishEntityAIMate;
import org.prisalia.fancyfish.entity.ai.FishEntityAISwimAround;
import org.prisalia.fancyfish.entity.ai.FishEntityAITempt;
import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;
import org.prisalia.fancyfish.logger.ModLogger;

public abstract class FishEntity extends EntityAnimal {

    public enum Species {
        ClownFish,
        RegalTang,
        MoorishIdol,
        PufferFish,
        RoyalGramma,
        YellowTang,
        DamselFish,
        Blenny,
        MoonFish,
        Flounder,
        GoldFish,
        AngelFish,
        Anthias,
        ButterflyFish,
        CardinalFish,
        Guppy
    }

    private Species species;
    private double swimmingSpeed;
    /**
     * Pool for func_146068_u; null or empty makes it return Items.field_151116_aA instead.
     */
    private FishScaleItem[] droppableScales;
    /**
     * Requested motion per axis; func_70636_d eases toward it and func_70612_e shrinks it in
     * water.
     */
    private double targetMotionX;
    private double targetMotionY;
    private double targetMotionZ;
    /**
     * Static, so all fish classes share one logger, set by the first constructor call and null
     * before it.
     */
    protected static ModLogger logger;
    private static final float RAD_TO_DEG = 57.295776F;

    public FishEntity(World worldIn, Species species, double swimmingSpeed, FishScaleItem[] droppableScales) {
        super(worldIn);
        if (logger == null) {
            logger = FancyFishMod.getLogger();
        }

        this.species = species;
        this.swimmingSpeed = swimmingSpeed;
        this.droppableScales = droppableScales;

        func_70105_a(0.25F, 0.25F);

        // Lower numbers come first in the task list, so flopping at 0 outranks mating, tempting
        // with FishFood and swimming.
        field_70714_bg.func_75776_a(0, new FishEntityAIFlopAround(this));
        field_70714_bg.func_75776_a(1, new FishEntityAIMate(this));
        field_70714_bg.func_75776_a(2, new FishEntityAITempt(this, ModItemRegistry.FishFood, false));
        field_70714_bg.func_75776_a(3, new FishEntityAISwimAround(this));

        logger.debug("Fish entity " + this.species + " spawned");
    }

    public Species getSpecies() {
        return species;
    }

    public double getSwimmingSpeed() {
        return swimmingSpeed;
    }

    public abstract CapturedFishItem getCapturedFishItem();

    /**
     * Only FishFood qualifies, and a null stack is rejected before func_77973_b is called on it.
     */
    public boolean func_70877_b(ItemStack itemStack) {
        if (itemStack == null) {
            return false;
        }

        return itemStack.func_77973_b() == ModItemRegistry.FishFood;
    }

    protected boolean func_70041_e_() {
        return false;
    }

    public boolean func_70648_aU() {
        return true;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    public boolean func_96092_aw() {
        return false;
    }

    // out of water the fish loses air and takes drowning damage, in water its air is refilled
    @Override
    public void func_70030_z() {
        // Read before super so that super's own air change is overwritten with this value minus
        // one. Starting from 300 out of water, air reaches -20 after 320 calls, the fish takes 10
        // damage and air restarts at 0, so it is hit again every 20 calls.
        int air = func_70086_ai();
        super.func_70030_z();
        if (func_70089_S() && !this.func_70090_H()) {
            --air;
            func_70050_g(air);
            if (func_70086_ai() == -20) {
                func_70050_g(0);
                func_70097_a(DamageSource.field_76369_e, 10.0F);
            }
        } else {
            func_70050_g(300);
        }
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        logger.debug("Fish entity died!");
        super.func_70645_a(cause);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // With field_72995_K set, only a bubble particle appears, and only while the fish sinks
        // almost vertically.
        if (this.field_70170_p.field_72995_K) {
            if (Math.abs(field_70159_w) < 0.01
                    && Math.abs(field_70179_y) < 0.01
                    && field_70181_x < -0.01) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, field_70165_t, field_70163_u, field_70161_v, 0, 1, 0);
            }
        } else {
            if (this.field_70171_ac) {
                // Each axis closes a tenth of the gap per tick: toward a target of 0.2 from 0,
                // motion goes 0.02, then 0.038.
                field_70159_w += (targetMotionX - field_70159_w) * 0.1;
                field_70181_x += (targetMotionY - field_70181_x) * 0.1;
                field_70179_y += (targetMotionZ - field_70179_y) * 0.1;
            } else {
                // Out of water the vertical target is ignored: from rest, vertical motion becomes
                // (0 - 0.08) * 0.98 = -0.0784 after one tick.
                field_70159_w += (targetMotionX - field_70159_w) * 0.1;
                field_70179_y += (targetMotionZ - field_70179_y) * 0.1;
                field_70181_x -= 0.08;
                field_70181_x *= 0.98000001907348633D;
            }
            // Heading comes from the horizontal velocity, and pitch from the vertical speed
            // against the horizontal speed; both are negated.
            field_70177_z = -(float) Math.atan2(field_70159_w, field_70179_y) * RAD_TO_DEG;
            // 57.295776 is 180 divided by pi, turning the radians from atan2 into degrees.
            double xzSpeed = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70125_A = -(float) Math.atan2(field_70181_x, xzSpeed) * RAD_TO_DEG;
        }
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    protected String func_70639_aQ() {
        return "FancyFish:mob.fish.Living";
    }

    protected String func_70621_aR() {
        return "FancyFish:mob.fish.Hurt";
    }

    protected String func_70673_aS() {
        return "FancyFish:mob.fish.Death";
    }

    protected void func_180429_a(BlockPos blockPos, Block block) {
        this.func_85030_a("FancyFish:mob.fish.Living", this.func_70599_aP(), this.func_70647_i());
    }

    protected float func_70599_aP() {
        return 0.4F;
    }


    protected Item func_146068_u() {
        // While terrain generation is off, one pick in ten yields the kelp block's item before the
        // scales are tried.
        if (!ModConfiguration.getTerrainGeneration() && field_70146_Z.nextInt(10) == 0) {
            return Item.func_150898_a(ModBlockRegistry.Kelp);
        }
        if (droppableScales == null) {
            return Items.field_151116_aA;
        }

        int choices = droppableScales.length;
        if (choices == 0) {
            return Items.field_151116_aA;
        }

        return droppableScales[field_70146_Z.nextInt(choices)];
    }

    protected void func_70628_a(boolean recentlyHit, int lootEnchantmentLevel) {
        // nextInt(1 + level) is always 0 at level 0, giving 0 to 2 items; at level 3 up to 5. Each
        // item is picked separately, so drops can mix.
        int itemCount = field_70146_Z.nextInt(3) + field_70146_Z.nextInt(1 + lootEnchantmentLevel);

        while (itemCount-- > 0) {
            this.func_145779_a(this.func_146068_u(), 1);
        }
    }

    // using a bucket on the fish gives the player a filled bucket
    @Override
    public boolean func_70085_c(EntityPlayer player) {
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        if (itemstack != null && itemstack.func_77973_b() == Items.field_151133_ar
                && !player.field_71075_bZ.field_75098_d) {
            // The postfix decrement tests the old size: a single bucket becomes the filled one in
            // the selected slot. Otherwise one is removed and the filled one is added to the
            // inventory, or dropped if that fails. When field_75098_d is set, the code falls
            // through to super.
            if (itemstack.field_77994_a-- == 1) {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Items.field_151117_aB));
            } else if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151117_aB))) {
                player.func_71019_a(new ItemStack(Items.field_151117_aB, 1, 0), false);
            }

            return true;
        } else {
            return super.func_70085_c(player);
        }
    }

    public float func_70047_e() {
        return this.field_70131_O;
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi();
    }

    public void func_70612_e(float strafe, float forward) {
        // In water the target shrinks 1% per call, so 0.2 falls to about 0.073 after 100 calls;
        // outside water it is left unchanged.
        if (this.func_70090_H()) {
            this.func_70060_a(strafe, forward, 0.1F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.targetMotionX *= 0.99D;
            this.targetMotionY *= 0.99D;
            this.targetMotionZ *= 0.99D;
        } else {
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
    }

    public void setTargetMotion(double motionX, double motionY, double motionZ) {
        this.targetMotionX = motionX;
        this.targetMotionY = motionY;
        this.targetMotionZ = motionZ;
    }

    /**
     * Exact zero test, so a decayed target still counts until zeros are set.
     */
    public boolean hasTargetMotion() {
        return this.targetMotionX != 0
                || this.targetMotionY != 0
                || this.targetMotionZ != 0;
    }
}
