// Stand-in for Refined Storage's ICraftingManager.
package com.refinedmods.refinedstorage.api.autocrafting;

import com.refinedmods.refinedstorage.api.autocrafting.task.*;

import net.minecraft.world.item.*;

public interface ICraftingManager {
	ICraftingTask request(Object source, ItemStack stack, int amount);

	ICalculationResult create(ItemStack stack, int quantity);
}
