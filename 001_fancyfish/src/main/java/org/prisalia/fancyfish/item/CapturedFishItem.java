/*
 * Releases a captured fish when the item is used on a block. On the server it builds the fish
 * entity through its public World constructor and copies the stack's "tag" string onto it as a
 * name. It then places the fish at the centre of the block beside the clicked face, spawns it and
 * swaps the held item for an empty fish bowl. Stacks hold one.
 */
package org.prisalia.fancyfish.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.entity.fish.FishEntity;

public class CapturedFishItem extends ModItem {

	private Class<? extends FishEntity> releasedFishEntity;

	public CapturedFishItem(String id, Class<? extends FishEntity> releasedFishEntity) {
		super(id, 1, ModCreativeTabs.FancyFishTab);
		this.releasedFishEntity = releasedFishEntity;
	}

	public Class<? extends FishEntity> getReleasedFishEntity() {
		return releasedFishEntity;
	}

	@Override
	public boolean func_180614_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, BlockPos pos,
			EnumFacing side, float hitX, float hitY, float hitZ) {

		// The client returns at once; only the server spawns the fish.
		if (world.field_72995_K) {
			return true;
		}

		NBTTagCompound tagCompound = itemStack.func_77978_p();
		String fishEntityTag = tagCompound == null ? null : tagCompound.func_74779_i("tag");

		Class<? extends FishEntity> fishEntityClass = getReleasedFishEntity();
		FishEntity fishEntity;
		try {
			fishEntity = fishEntityClass.getConstructor(World.class).newInstance(world);
		} catch (Exception exception) {
			logger.error("Unable to spawn fish entity " + fishEntityClass.getSimpleName() + ". Reason: "
					+ exception.getMessage());
			return true;
		}

		if (fishEntityTag != null) {
			fishEntity.func_96094_a(fishEntityTag);
		}

		// Example: clicking the top of block (10, 64, -3) moves to (10, 65, -3), and the fish
		// appears at (10.5, 65.5, -2.5).
		pos=pos.func_177972_a(side);
		fishEntity.func_70107_b(pos.func_177958_n() + 0.5,
				pos.func_177956_o() + 0.5,
				pos.func_177952_p() + 0.5);

		world.func_72838_d(fishEntity);
		logger.debug(fishEntity.getSpecies() + " released from fish bowl");

		entityPlayer.func_70062_b(0, new ItemStack(ModItemRegistry.FishBowl));

		return true;
	}
}
