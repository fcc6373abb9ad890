// Stand-in for Refined Storage's ICalculationResult.
package com.refinedmods.refinedstorage.api.autocrafting.task;

public interface ICalculationResult {
	boolean isOk();

	ICraftingTask getTask();
}
