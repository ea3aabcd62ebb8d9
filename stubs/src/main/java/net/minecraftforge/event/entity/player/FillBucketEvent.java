package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Stand-in for Forge 1.8.9's FillBucketEvent, written from the mod's callers; not the real class.
 */
@Cancelable
public class FillBucketEvent extends PlayerEvent {
    public final ItemStack current;
    public final World world;
    public final MovingObjectPosition target;
    /** The stack a handler gives back; used when the result is ALLOW. */
    public ItemStack result;

    public FillBucketEvent(EntityPlayer player, ItemStack current, World world, MovingObjectPosition target) {
        super(player);
        this.current = current;
        this.world = world;
        this.target = target;
    }
}
