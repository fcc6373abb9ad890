// Stand-in for Refined Storage's Network.
package com.refinedmods.refinedstorage.apiimpl.network;

import com.refinedmods.refinedstorage.api.network.*;
import com.refinedmods.refinedstorage.api.util.*;
import com.refinedmods.refinedstorage.apiimpl.autocrafting.*;

import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class Network implements INetwork {
	public final CraftingManager craftingManager = new CraftingManager();
	public final ItemStackHandler storage = new ItemStackHandler(27);

	@Override
	public CraftingManager getCraftingManager() { return craftingManager; }

	@Override
	public ItemStack extractItem(ItemStack stack, int size, int flags, Action action) {
		// Ignores flags and takes from one slot only; Refined Storage gathers across its storages.
		for (int i = 0; i < storage.getSlots(); i++) {
			if (ItemStack.m_150942_(storage.getStackInSlot(i), stack)) { return storage.extractItem(i, size, action == Action.SIMULATE); }
		}
		return ItemStack.f_41583_;
	}

	@Override
	public ItemStack insertItem(ItemStack stack) { return ItemHandlerHelper.insertItem(storage, stack, false); }
}
