// Stand-in for Refined Storage's IComparer.
package com.refinedmods.refinedstorage.api.util;

import net.minecraft.world.item.*;

public interface IComparer {
	int COMPARE_NBT = 1;

	boolean isEqual(ItemStack left, ItemStack right, int flags);
}
