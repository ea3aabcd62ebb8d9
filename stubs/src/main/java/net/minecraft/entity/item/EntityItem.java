package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Stand-in for Minecraft 1.8.9's EntityItem, written from the mod's callers; not the real class.
 */
public class EntityItem extends Entity {
    private ItemStack stack;
    private int delayBeforeCanPickup;
    private int age;

    public EntityItem(World worldIn, double x, double y, double z) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360.0D);
        field_70159_w = Math.random() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = Math.random() * 0.2D - 0.1D;
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_92058_a(ItemStack stack) {
        this.stack = stack;
    }

    public void func_174869_p() {
        delayBeforeCanPickup = 10;
    }

    public void func_174867_a(int ticks) {
        delayBeforeCanPickup = ticks;
    }

    public boolean func_174874_s() {
        return delayBeforeCanPickup > 0;
    }

    /**
     * onCollideWithPlayer (server): Forge's EntityItemPickupEvent first (cancel leaves the item), then the
     * stack goes into the inventory with a pop; an emptied item is removed.
     */
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || delayBeforeCanPickup > 0) return;
        EntityItemPickupEvent event = new EntityItemPickupEvent(player, this);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        // Unlike the game, there is no owner check, no pickup achievement and no collect animation
        // or pickup stat; only the sound plays.
        if (event.getResult() == Event.Result.ALLOW || stack.field_77994_a <= 0 || player.field_71071_by.func_70441_a(stack)) {
            field_70170_p.func_72956_a(player, "random.pop", 0.2F,
                    ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            if (stack.field_77994_a <= 0) func_70106_y();
        }
    }

    /** Falls and slows down; despawns after 6000 ticks. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (delayBeforeCanPickup > 0) {
            --delayBeforeCanPickup;
        }
        field_70181_x -= 0.04D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
        // The game posts Forge's expire event, which can extend this, and merges nearby stacks;
        // here the item just goes.
        if (++age >= 6000) {
            func_70106_y();
        }
    }
}
