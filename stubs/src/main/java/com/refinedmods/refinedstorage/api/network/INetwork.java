// Stand-in for Refined Storage's INetwork.
package com.refinedmods.refinedstorage.api.network;

import com.refinedmods.refinedstorage.api.autocrafting.*;
import com.refinedmods.refinedstorage.api.util.*;

import net.minecraft.world.item.*;

public interface INetwork {
	ICraftingManager getCraftingManager();

	ItemStack extractItem(ItemStack stack, int size, int flags, Action action);

	ItemStack insertItem(ItemStack stack);
}
