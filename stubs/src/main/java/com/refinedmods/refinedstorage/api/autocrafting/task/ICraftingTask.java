// Stand-in for Refined Storage's ICraftingTask.
package com.refinedmods.refinedstorage.api.autocrafting.task;

import net.minecraft.world.item.*;

public interface ICraftingTask {
	ItemStack getRequested();
}
