// Stand-in for Refined Storage's GridCraftingPreviewRequestMessage.
package com.refinedmods.refinedstorage.network.grid;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraftforge.network.*;

public record GridCraftingPreviewRequestMessage(UUID id, int quantity) {
	public static void encode(GridCraftingPreviewRequestMessage message, FriendlyByteBuf buf) {
		buf.m_130070_(message.id.toString());
		buf.m_130130_(message.quantity);
	}

	public static GridCraftingPreviewRequestMessage decode(FriendlyByteBuf buf) { return new GridCraftingPreviewRequestMessage(UUID.fromString(buf.m_130277_()), buf.m_130242_()); }

	/**
	 * Only marks it handled; Refined Storage forwards the request to the player's grid.
	 */
	public static void handle(GridCraftingPreviewRequestMessage message, Supplier<NetworkEvent.Context> ctx) { ctx.get().setPacketHandled(true); }
}
