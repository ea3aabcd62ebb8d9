/*
 * A net used to catch FishEntity mobs by left-clicking them. A capture requires the inventory's
 * func_146026_a to return true for ModItemRegistry.FishBowl. Then a stack of the fish's
 * CapturedFishItem goes to the inventory, the fish is removed from the world, the net passes 1 to
 * func_77972_a and CatchFish is reported. Any click on a FishEntity returns true, caught or not,
 * while other entities fall through to ModItem.
 */
package org.prisalia.fancyfish.item.tool;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

import org.prisalia.fancyfish.achievement.ModAchievements;
import org.prisalia.fancyfish.creativetab.ModCreativeTabs;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.item.CapturedFishItem;
import org.prisalia.fancyfish.item.ModItem;
import org.prisalia.fancyfish.item.ModItemRegistry;

public class FishingNetItem extends ModItem {
	public static final String ID = "FishingNet";
	
	private Item.ToolMaterial toolMaterial = Item.ToolMaterial.WOOD;
	
	public FishingNetItem() {
		super(ID, 1, ModCreativeTabs.FancyFishTab);
		// Instance field initialisers run right after super returns, so toolMaterial already holds
		// WOOD when its func_77997_a value is passed to func_77656_e.
		func_77656_e(toolMaterial.func_77997_a());
	}

	@Override
	public boolean onLeftClickEntity(ItemStack itemStack,
			EntityPlayer entityPlayer, Entity entity) {
		World world = entityPlayer.field_70170_p; 
		if (!(entity instanceof FishEntity))
			return super.onLeftClickEntity(itemStack, entityPlayer, entity); 

		// When the FishBowl check fails the fish is left in place and nothing is damaged; the chat
		// message goes out only where field_72995_K is false.
		if (!entityPlayer.field_71071_by.func_146026_a(ModItemRegistry.FishBowl)) {
			if (!world.field_72995_K)
				entityPlayer.func_145747_a(new ChatComponentTranslation("tile.FishTank.message.needEmptyBowl"));
			return true; 
		} 
		
		FishEntity fishEntity = (FishEntity)entity;
		
		CapturedFishItem capturedFishItem = fishEntity.getCapturedFishItem();
		ItemStack capturedFishItemStack = new ItemStack(capturedFishItem);
		
		// carry the fish's name tag over to the captured item
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		// The func_95999_t value is stored under key tag in a fresh compound, which then replaces
		// any compound on the new stack.
		nbtTagCompound.func_74778_a("tag", fishEntity.func_95999_t());
		capturedFishItemStack.func_77982_d(nbtTagCompound);

		entityPlayer.field_71071_by.func_70441_a(capturedFishItemStack);
		// No field_72995_K check guards the removal, damage or achievement steps, so they run on
		// whichever side this is called.
		world.func_72900_e(entity);
		itemStack.func_77972_a(1, entityPlayer);
		
		entityPlayer.func_71064_a(ModAchievements.CatchFish, 1);

		logger.debug("Player captured a fish entity of type: " + fishEntity.getClass().getSimpleName());
		
		return true; 
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
		playerIn.func_71064_a(ModAchievements.BuildFishingNet, 1);
	}
}
