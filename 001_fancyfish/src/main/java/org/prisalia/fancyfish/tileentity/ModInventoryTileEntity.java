/*
 * Gives tile entities an array-backed item inventory with an optional custom name, both saved to
 * and loaded from NBT. Every slot write goes through func_70299_a: it ignores out-of-range
 * indices, caps the stack count at func_70297_j_, and stores an empty stack as null. Reads outside
 * the range return null. Subclasses supply the slot count and may lower the cap or filter items.
 */
package org.prisalia.fancyfish.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.util.Constants;

public abstract class ModInventoryTileEntity extends ModTileEntity implements IInventory {

	private ItemStack[] inventory;
	private String customName;

	public ModInventoryTileEntity(
	) {
		// The size comes from func_70302_i_ while the subclass is still under construction, so an
		// override must not rely on subclass fields. FishTankTileEntity returns the constant 9.
		inventory = new ItemStack[func_70302_i_()];
	}

	public void setCustomName(
		String customName
	) {
		this.customName = customName;
	}

	public String getCustomName(
	) {
		return customName;
	}

	@Override
	public String func_70005_c_(
	) {
		// With no custom name, the fallback is built from the class name, such as
		// "container.FishTankTileEntity.name".
		return func_145818_k_()
		    ? getCustomName()
		    : "container." + getClass().getSimpleName() + ".name";
	}

	@Override
	public boolean func_145818_k_(
	) {
		// An empty string counts as no custom name.
		return customName != null && !customName.equals("");
	}

	@Override
	public IChatComponent func_145748_c_(
	) {
		// A custom name is shown as literal text; the fallback key is passed for translation.
		return func_145818_k_()
			? new ChatComponentText(func_70005_c_())
			: new ChatComponentTranslation(func_70005_c_());
	}

	@Override
	public ItemStack func_70301_a(
		int index
	) {
		if (index < 0 || index >= func_70302_i_()) {
			return null;
		}
		return inventory[index];
	}

	@Override
	public ItemStack func_70298_a(
		int index,
		int count
	) {
	    if (this.func_70301_a(index) == null) {
		    return null;
	    }
	    
	    ItemStack itemstack;	    
	    // If the request covers the whole stack, the slot is emptied. Asking for 5 from a stack of
	    // 3 returns all 3.
	    if (this.func_70301_a(index).field_77994_a <= count) {
		    itemstack = this.func_70301_a(index);
		    this.func_70299_a(index, null);
		    this.func_70296_d();
		    return itemstack;
	    }
	    
	    // Otherwise the remainder left in the slot's stack is rewritten through func_70299_a, or
	    // cleared if it reached zero.
	    itemstack = this.func_70301_a(index).func_77979_a(count);
	    if (this.func_70301_a(index).field_77994_a <= 0) {
		    this.func_70299_a(index, null);
	    } else {
		    this.func_70299_a(index, this.func_70301_a(index));
	    }
	    
	    this.func_70296_d();
	    return itemstack;
	}

	@Override
	public ItemStack func_70304_b(
		int index
	) {
	    ItemStack stack = this.func_70301_a(index);
	    this.func_70299_a(index, null);
	    return stack;
	}

	@Override
	public void func_70299_a(
		int index,
		ItemStack stack
	) {
		if (index < 0 || index >= func_70302_i_()) {
			return;
		}
		if (stack != null) {
			if (stack.field_77994_a > func_70297_j_()) {
				stack.field_77994_a = func_70297_j_();
			}
			if (stack.field_77994_a == 0) {
				stack = null;
			}
		}
		inventory[index] = stack;
		func_70296_d();
	}

	@Override
	public int func_70297_j_(
	) {
		return 64;
	}

	@Override
	public boolean func_70300_a(
		EntityPlayer player
	) {
	    // Usable only while the world still maps this position to this tile, and while
	    // func_174818_b for the block centre is at most 64.
	    return field_145850_b.func_175625_s(func_174877_v()) == this
	    	&& player.func_174818_b(field_174879_c.func_177963_a(0.5, 0.5, 0.5)) <= 64;
	}

	@Override
	public void func_174889_b(
		EntityPlayer player
	) {		
	}

	@Override
	public void func_174886_c(
		EntityPlayer player
	) {		
	}

	@Override
	public boolean func_94041_b(
		int index,
		ItemStack stack
	) {
	    return true;
	}

	@Override
	public int func_174887_a_(
		int id
	) {
		return 0;
	}

	@Override
	public void func_174885_b(
		int id,
		int value
	) {		
	}

	@Override
	public int func_174890_g(
	) {
		return 0;
	}

	@Override
	public void func_174888_l(
	) {
		for (int i = 0; i < func_70302_i_(); ++i) {
			func_70299_a(i, null);
		}
	}

	@Override
	public void func_145841_b(
		NBTTagCompound nbt
	) {
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		// Each occupied slot becomes a compound tagged with its byte "Slot" index; empty slots are
		// omitted.
		for (int i = 0; i < func_70302_i_(); ++i) {
			if (func_70301_a(i) != null) {
				NBTTagCompound stackTag = new NBTTagCompound();
				stackTag.func_74774_a("Slot", (byte) i);
				func_70301_a(i).func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
		}
		nbt.func_74782_a("Items", list);
		// The name is saved only when it is non-empty.
		if (func_145818_k_()) {
			nbt.func_74778_a("CustomName", customName);
		}
	}

	@Override
	public void func_145839_a(
		NBTTagCompound nbt
	) {
		super.func_145839_a(nbt);
		// Clearing all slots first keeps slots missing from the list empty.
		for (int i = 0; i < func_70302_i_(); ++i) {
			func_70299_a(i, null);
		}
		NBTTagList list = nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound stackTag = list.func_150305_b(i);
			// Masking with 255 reads the byte as 0 to 255; indices beyond the slot count are
			// dropped by func_70299_a.
			int slot = stackTag.func_74771_c("Slot") & 255;
			func_70299_a(slot, ItemStack.func_77949_a(stackTag));
		}
		// Without a saved string, the previous custom name is kept.
		if (nbt.func_150297_b("CustomName", Constants.NBT.TAG_STRING)) {
			customName = nbt.func_74779_i("CustomName");
		}
	}
}
