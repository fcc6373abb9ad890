/*
 * Adds GridCraftingLockedResponseMessage to Refined Storage's packet channel after that mod has
 * registered its own messages.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.mixin;

import com.refinedmods.refinedstorage.network.NetworkHandler;

import net.minecraftforge.network.simple.SimpleChannel;
import net.zenvalor.vault_autocrafting.refinedstorage.networking.GridCraftingLockedResponseMessage;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(NetworkHandler.class)
public class NetworkHandlerMixin {
	@Shadow(remap = false)
    @Final
    private SimpleChannel handler;

	/**
	 * Runs at the end of register and captures its local int id, failing hard if no such local
	 * exists there.
	 */
	@Inject(method = "register", remap = false, at = @At("TAIL"), locals = LocalCapture.CAPTURE_FAILHARD)
	public void register(CallbackInfo ci, int id) {
		// One past the captured id keeps the new discriminator apart from that value, so an id of
		// 40 gives 41. Both sides must reach the same number for decoding.
		int vaId = id +1;

		this.handler.registerMessage(vaId, GridCraftingLockedResponseMessage.class, GridCraftingLockedResponseMessage::encode, GridCraftingLockedResponseMessage::decode, GridCraftingLockedResponseMessage::handle);
	}

}
