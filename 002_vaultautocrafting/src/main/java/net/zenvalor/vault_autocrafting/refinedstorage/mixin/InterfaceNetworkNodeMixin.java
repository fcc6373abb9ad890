/*
 * Blocks the interface's automatic crafting requests for items whose CRAFTABILITY research the
 * node's owner lacks. The injection runs just before update asks the crafting manager for a
 * request, and it reads the wanted stack from update's locals. Cancelling returns from update, so
 * no request is made in that call.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.mixin;

import com.refinedmods.refinedstorage.apiimpl.network.node.InterfaceNetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.NetworkNode;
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
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(InterfaceNetworkNode.class)
public abstract class InterfaceNetworkNodeMixin extends NetworkNode {

	@Shadow(remap = false)
	private int currentSlot;

	@Shadow(remap = false)
	@Final
	private BaseItemHandler importItems;

	protected InterfaceNetworkNodeMixin(Level world, BlockPos pos) {
		super(world, pos);
	}

	/**
	 * CAPTURE_FAILHARD makes mixin application fail unless update's locals before the request call
	 * are an ItemStack, an int and an ItemStack in that order. Only wanted is used.
	 */
	@Inject(method = "update", remap = false, at = @At(value = "INVOKE", target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;request"), cancellable = true, locals = LocalCapture.CAPTURE_FAILHARD)
	public void update(CallbackInfo ci, ItemStack slot, int index, ItemStack wanted) {
		UUID owner = getOwner();
		if (owner == null) {
			VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
			ci.cancel();
			return;
		}

		// The ServerLevel cast holds only while update runs server-side.
		ILockedCraft craft = ResearchHelper.isRestricted(owner, wanted, Restrictions.Type.CRAFTABILITY, (ServerLevel) level);
		if (craft.getIsLocked()) {
			ci.cancel();
		}
	}

}
