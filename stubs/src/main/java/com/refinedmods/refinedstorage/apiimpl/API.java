// Stand-in for Refined Storage's API.
package com.refinedmods.refinedstorage.apiimpl;

import com.refinedmods.refinedstorage.api.util.*;

import net.minecraft.world.item.*;

public class API {
	private static final API INSTANCE = new API();

	/**
	 * Never compares quantity, unlike Refined Storage's quantity flag.
	 */
	private final IComparer comparer = (a, b, flags) -> a.m_41720_() == b.m_41720_()
		&& ((flags & IComparer.COMPARE_NBT) == 0 || ItemStack.m_150942_(a, b));

	public static API instance() { return INSTANCE; }

	public IComparer getComparer() { return comparer; }
}
