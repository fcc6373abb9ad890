// Stand-in for Refined Storage's ExporterNetworkNode.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.api.util.*;
import com.refinedmods.refinedstorage.inventory.item.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.items.*;

public class ExporterNetworkNode extends NetworkNode {
	private final BaseItemHandler itemFilters = new BaseItemHandler(9);
	private int filterSlot;
	public boolean craftingUpgrade;
	public IItemHandler facing;

	public ExporterNetworkNode(Level level, BlockPos pos) { super(level, pos); }

	public BaseItemHandler getItemFilters() { return itemFilters; }

	@Override
	public void update() {
		if (filterSlot >= itemFilters.getSlots()) { filterSlot = 0; }
		ItemStack slot = itemFilters.getStackInSlot(filterSlot);
		if (!slot.m_41619_()) {
			ItemStack took = network.extractItem(slot, slot.m_41613_(), IComparer.COMPARE_NBT, Action.SIMULATE);
			if (took.m_41619_()) {
				if (craftingUpgrade) { network.getCraftingManager().request(new SlottedCraftingRequest(this, filterSlot), slot, slot.m_41613_()); }
			} else {
				// Refined Storage first simulates this insert and exports only when all of it
				// fits; here that check is skipped.
				took = network.extractItem(slot, took.m_41613_(), IComparer.COMPARE_NBT, Action.PERFORM);
				ItemHandlerHelper.insertItem(facing, took, false);
			}
		}
		filterSlot++;
	}
}
