// Stand-in for Refined Storage's InterfaceNetworkNode.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.api.util.*;
import com.refinedmods.refinedstorage.inventory.item.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class InterfaceNetworkNode extends NetworkNode {
	private final BaseItemHandler importItems = new BaseItemHandler(9);
	public final BaseItemHandler exportFilterItems = new BaseItemHandler(9);
	public final BaseItemHandler exportItems = new BaseItemHandler(9);
	private int currentSlot;

	public InterfaceNetworkNode(Level level, BlockPos pos) { super(level, pos); }

	@Override
	public void update() {
		ItemStack slot = importItems.getStackInSlot(currentSlot);
		if (!slot.m_41619_()) { importItems.setStackInSlot(currentSlot, network.insertItem(slot)); }
		currentSlot = (currentSlot + 1) % importItems.getSlots();
		for (int index = 0; index < exportFilterItems.getSlots(); index++) {
			ItemStack wanted = exportFilterItems.getStackInSlot(index);
			// Export slots that already hold items are never topped up here, unlike Refined
			// Storage.
			if (!wanted.m_41619_() && exportItems.getStackInSlot(index).m_41619_()) {
				exportItems.setStackInSlot(index, network.extractItem(wanted, wanted.m_41613_(), IComparer.COMPARE_NBT, Action.PERFORM));
				if (exportItems.getStackInSlot(index).m_41619_()) { network.getCraftingManager().request(this, wanted, wanted.m_41613_()); }
			}
		}
	}
}
