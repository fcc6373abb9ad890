/*
 * Gates Refined Storage crafting requests on the research of the requesting node's owner. When a
 * request comes from a network node, ResearchHelper checks the node's owner against the
 * CRAFTABILITY restriction for the requested stack. The request is stopped before a crafting task
 * is created if the node has no owner or the item is locked.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.mixin;

import com.refinedmods.refinedstorage.api.autocrafting.task.ICalculationResult;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;
import com.refinedmods.refinedstorage.api.network.node.INetworkNode;
import com.refinedmods.refinedstorage.apiimpl.autocrafting.CraftingManager;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.VaultAutocrafting;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CraftingManager.class)
public class CraftingManagerMixin {

	/**
	 * Runs just before request calls create, and cancelling here returns from request without
	 * building a task. Sources that are not an INetworkNode pass through unchecked.
	 */
	@Inject(method = "request", remap = false, at = @At(value = "INVOKE", target = "Lcom/refinedmods/refinedstorage/apiimpl/autocrafting/CraftingManager;create"), cancellable = true)
	public void request(Object source, ItemStack stack, int amount, CallbackInfoReturnable<ICraftingTask> cir) {
		if (source instanceof INetworkNode networkNode) {
			UUID owner = networkNode.getOwner();
			if (owner == null) {
				VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
				cir.cancel();
				return;
			}
			// The cast assumes the node sits in a server level.
			ILockedCraft craft = ResearchHelper.isRestricted(owner, stack, Restrictions.Type.CRAFTABILITY, (ServerLevel) networkNode.getLevel());
			if (craft.getIsLocked()) {
				cir.cancel();
			}
		}
	}

	@Inject(method = "create", remap = false, at = @At("HEAD"), cancellable = true)
	public void create(ItemStack stack, int quantity, @SuppressWarnings("rawtypes") CallbackInfoReturnable<ICalculationResult> cir) {
	}

}
