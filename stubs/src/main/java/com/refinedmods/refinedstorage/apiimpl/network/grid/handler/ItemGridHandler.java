// Stand-in for Refined Storage's ItemGridHandler.
package com.refinedmods.refinedstorage.apiimpl.network.grid.handler;

import java.util.*;

import com.refinedmods.refinedstorage.api.autocrafting.task.*;
import com.refinedmods.refinedstorage.api.network.*;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public class ItemGridHandler {
	private final INetwork network;
	public final Map<UUID, ItemStack> craftables = new HashMap<>();
	public ICalculationResult lastPreview;

	public ItemGridHandler(INetwork network) { this.network = network; }

	/**
	 * Player and noPreview are ignored and no reply is sent, unlike Refined Storage.
	 */
	public void onCraftingPreviewRequested(ServerPlayer player, UUID id, int quantity, boolean noPreview) {
		ItemStack stack = craftables.get(id);
		if (stack != null) { lastPreview = network.getCraftingManager().create(stack, quantity); }
	}
}
