// Stand-in for Refined Storage's ItemExternalStorage.
package com.refinedmods.refinedstorage.apiimpl.storage.externalstorage;

import com.refinedmods.refinedstorage.api.storage.externalstorage.*;
import com.refinedmods.refinedstorage.api.util.*;
import com.refinedmods.refinedstorage.apiimpl.*;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class ItemExternalStorage implements IExternalStorage<ItemStack> {
	private final Supplier<IItemHandler> handlerSupplier;

	public ItemExternalStorage(Supplier<IItemHandler> handlerSupplier) { this.handlerSupplier = handlerSupplier; }

	@Override
	public ItemStack extract(ItemStack stack, int size, int flags, Action action) {
		IItemHandler handler = handlerSupplier.get();
		ItemStack received = ItemStack.f_41583_;
		// Stops at the first slot that yields items; Refined Storage keeps collecting until size
		// is met.
		for (int i = 0; i < handler.getSlots() && received.m_41619_(); i++) {
			if (API.instance().getComparer().isEqual(handler.getStackInSlot(i), stack, flags)) { received = handler.extractItem(i, size, action == Action.SIMULATE); }
		}
		return received;
	}
}
