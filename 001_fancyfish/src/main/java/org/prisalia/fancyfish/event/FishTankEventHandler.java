/*
 * Handles bucket use on a FishTank block by toggling its PROPERTY_FILLED state. The event is
 * cancelled for every FishTank target before the held item is checked; only the two bucket items
 * go further. field_151131_as fills an empty tank and field_151133_ar empties a filled one,
 * swapping the held item unless field_75098_d is set. The filled and empty states are cached in
 * fields on first use and compared by identity. A tank already in the wanted state gets a
 * translated chat message instead.
 */
package org.prisalia.fancyfish.event;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.prisalia.fancyfish.block.FishTankBlock;
import org.prisalia.fancyfish.block.ModBlockRegistry;

public class FishTankEventHandler extends ModEventHandler {

    public static final String ID = "FishTank";

    private IBlockState blockStateFilled;
    private IBlockState blockStateEmpty;

    public FishTankEventHandler() {
        super(ID);
    }

    @SubscribeEvent
    public void fillOrDrainTank(FillBucketEvent event) {
        World world = event.world;

        BlockPos blockPos = event.target.func_178782_a();
        IBlockState blockStateCurrent = world.func_180495_p(blockPos);

        Block block = blockStateCurrent.func_177230_c();
        if (block != ModBlockRegistry.FishTank)
            return;

        // Cancelled before the item check, so using any other item on a tank still stops the
        // default bucket handling.
        event.setCanceled(true);

        Item equippedItem = event.current.func_77973_b();
        logger.info("equipped item = " + equippedItem);

        if ((equippedItem != Items.field_151131_as) && (equippedItem != Items.field_151133_ar))
            return;

        // Built once from the first tank's state and reused by every later event; the two cached
        // states differ only in PROPERTY_FILLED.
        if (blockStateFilled == null) {
            blockStateFilled = blockStateCurrent.func_177226_a(FishTankBlock.PROPERTY_FILLED, true);
            blockStateEmpty = blockStateCurrent.func_177226_a(FishTankBlock.PROPERTY_FILLED, false);
        }

        if (equippedItem == Items.field_151131_as) {
            // This is an identity comparison, so it matches only when the tank's state is the very
            // object cached above.
            if (blockStateCurrent == blockStateEmpty) {
                // When field_75098_d is false, the held item is replaced at index 0 by a
                // field_151133_ar; otherwise the player keeps what they hold.
                if (!event.entityPlayer.field_71075_bZ.field_75098_d) {
                    event.entityPlayer.func_70062_b(0, new ItemStack(Items.field_151133_ar));
                }
                world.func_175656_a(blockPos, blockStateFilled);
                logger.debug("filled!");
            } else {
                if (!world.field_72995_K)
                    event.entityPlayer.func_145747_a(
                            new ChatComponentTranslation("tile.FishTank.message.alreadyFilled"));
            }
        } else if (equippedItem == Items.field_151133_ar) {
            // This mirrors the branch above, with the two items and the two states swapped, save
            // that empty buckets stack.
            if (blockStateCurrent == blockStateFilled) {
                if (!event.entityPlayer.field_71075_bZ.field_75098_d) {
                    // Empty buckets stack, so only one of the held stack is filled; the water
                    // bucket then goes to the inventory, or is dropped if it is full.
                    if (event.current.field_77994_a == 1) {
                        event.entityPlayer.func_70062_b(0, new ItemStack(Items.field_151131_as));
                    } else {
                        // For example, a stack of 3 drops to 2 and one field_151131_as is added by
                        // func_70441_a. If that returns false, the item is dropped through
                        // func_71019_a rather than lost.
                        --event.current.field_77994_a;
                        if (!event.entityPlayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as)))
                            event.entityPlayer.func_71019_a(new ItemStack(Items.field_151131_as), false);
                    }
                }
                // The state changes whatever field_75098_d is, so the tank empties even when no
                // item is handed over.
                world.func_175656_a(blockPos, blockStateEmpty);
                logger.info("emptied!");
            } else {
                if (!world.field_72995_K)
                    event.entityPlayer.func_145747_a(
                            new ChatComponentTranslation("tile.FishTank.message.alreadyEmpty"));
            }
        }
    }
}
