/*
 * Intercepts the exporter's crafting request during update, so an item is only autocrafted when
 * its owner's research allows it. The redirect replaces the request call that sits between the
 * network extraction and the insertion into the target. It either returns null in place of a task
 * or issues the request itself.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.mixin;

import com.refinedmods.refinedstorage.api.autocrafting.ICraftingManager;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;
import com.refinedmods.refinedstorage.apiimpl.network.node.ExporterNetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.NetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.SlottedCraftingRequest;
import com.refinedmods.refinedstorage.inventory.item.BaseItemHandler;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.zenvalor.vault_autocrafting.VaultAutocrafting;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.Slice;

@Mixin(ExporterNetworkNode.class)
public abstract class ExporterNetworkNodeMixin extends NetworkNode {

	/**
	 * Shadow of the exporter's current filter slot, used to tag the request with the slot it came
	 * from.
	 */
	@Shadow(remap = false)
	private int filterSlot;

	@Shadow(remap = false)
	@Final
	private BaseItemHandler itemFilters;

	protected ExporterNetworkNodeMixin(Level world, BlockPos pos) {
		super(world, pos);
	}

	/**
	 * The slice limits the redirect to a request call lying between extractItem and insertItem, so
	 * only a call in that range is replaced.
	 */
	@Redirect(method = "update", remap = false,
			at = @At(value = "INVOKE", target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;request"),
			slice = @Slice(
					from = @At(value = "INVOKE", target = "Lcom/refinedmods/refinedstorage/api/network/INetwork;extractItem"),
					to = @At(value = "INVOKE", target = "Lnet/minecraftforge/items/ItemHandlerHelper;insertItem")
			))
	public ICraftingTask update(ICraftingManager craftingManager, Object source, ItemStack stack, int amount) {
		UUID owner = getOwner();
		if (owner == null) {
			VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
			return null;
		}
		// Casting level to ServerLevel assumes update runs on the server, because a client level
		// would throw ClassCastException.
		ILockedCraft craft = ResearchHelper.isRestricted(owner, stack, Restrictions.Type.CRAFTABILITY, (ServerLevel) level);
		// Otherwise the request goes to the network's own crafting manager with a new
		// SlottedCraftingRequest for this node and filterSlot, not to the redirected receiver and
		// source.
		if (craft.getIsLocked()) {
			return null;
		}

		// Return this instead of canceling
		return this.network.getCraftingManager().request(new SlottedCraftingRequest(this, this.filterSlot), stack, amount);

	}
}
