/*
 * Stops a grid crafting preview for an item the requesting player has not researched, and tells
 * that player why. The check runs right before the preview's call to create, using the stack
 * captured from the method's locals.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.mixin;

import com.refinedmods.refinedstorage.RS;
import com.refinedmods.refinedstorage.apiimpl.network.grid.handler.ItemGridHandler;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;
import net.zenvalor.vault_autocrafting.refinedstorage.networking.GridCraftingLockedResponseMessage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(ItemGridHandler.class)
public class ItemGridHandlerMixin {

	@Inject(method = "onCraftingPreviewRequested", remap = false, locals = LocalCapture.CAPTURE_FAILHARD,
			at = @At(value = "INVOKE", target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;create"), cancellable = true)
	public void onCraftingPreviewRequested(ServerPlayer player, UUID id, int quantity, boolean noPreview, CallbackInfo ci, ItemStack stack) {
		// This overload checks the player directly rather than a node owner.
		ILockedCraft craft = ResearchHelper.isRestricted(player, stack, Restrictions.Type.CRAFTABILITY);
		if (craft.getIsLocked()) {
			// The research name travels to the client in GridCraftingLockedResponseMessage.
			// Cancelling afterwards skips create and the rest of the preview handling.
			RS.NETWORK_HANDLER.sendTo(player, new GridCraftingLockedResponseMessage(craft.getResearchName()));
			ci.cancel();
		}

	}

}
