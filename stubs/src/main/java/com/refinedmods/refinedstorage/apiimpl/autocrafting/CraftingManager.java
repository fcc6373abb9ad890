// Stand-in for Refined Storage's CraftingManager.
package com.refinedmods.refinedstorage.apiimpl.autocrafting;

import java.util.*;

import com.refinedmods.refinedstorage.api.autocrafting.*;
import com.refinedmods.refinedstorage.api.autocrafting.task.*;

import net.minecraft.world.item.*;

public class CraftingManager implements ICraftingManager {
	public int calculations;
	public final Map<ICraftingTask, Object> started = new LinkedHashMap<>();

	@Override
	public ICraftingTask request(Object source, ItemStack stack, int amount) {
		ICalculationResult result = create(stack, amount);
		if (!result.isOk()) { return null; }
		started.put(result.getTask(), source);
		return result.getTask();
	}

	@Override
	public ICalculationResult create(ItemStack stack, int quantity) {
		// Every calculation succeeds with an empty task; Refined Storage can fail one.
		calculations++;
		ICraftingTask task = new ICraftingTask() {};
		return new ICalculationResult() {
			public boolean isOk() { return true; }
			public ICraftingTask getTask() { return task; }
		};
	}
}
