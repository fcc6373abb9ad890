// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public class ItemHandlerHelper {
	public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
		for (int i = 0; dest != null && i < dest.getSlots() && !stack.m_41619_(); i++) { stack = dest.insertItem(i, stack, simulate); }
		return stack;
	}
}
