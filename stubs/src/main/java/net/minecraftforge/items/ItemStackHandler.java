// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.*;

import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

	@Override
	public int getSlots() { return stacks.length; }

	@Override
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack here = stacks[slot];
		boolean fits = here.m_41619_() || ItemStack.m_150942_(here, stack);
		// No slot limit, validity check or change callback here, unlike Forge.
		int moved = fits ? Math.min(stack.m_41613_(), stack.m_41741_() - here.m_41613_()) : 0;
		if (moved <= 0) { return stack; }
		if (!simulate) {
			ItemStack put = stack.m_41777_();
			put.m_41764_(here.m_41613_() + moved);
			stacks[slot] = put;
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(moved);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = stacks[slot];
		// Forge also caps extraction at the item's max stack size.
		int moved = Math.min(amount, here.m_41613_());
		if (moved <= 0) { return ItemStack.f_41583_; }
		ItemStack out = here.m_41777_();
		out.m_41764_(moved);
		if (!simulate) { here.m_41774_(moved); }
		return out;
	}
}
