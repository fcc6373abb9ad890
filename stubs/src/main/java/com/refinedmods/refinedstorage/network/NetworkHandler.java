// Stand-in for Refined Storage's NetworkHandler.
package com.refinedmods.refinedstorage.network;

import com.refinedmods.refinedstorage.network.grid.*;

import net.minecraft.server.level.*;
import net.minecraftforge.network.simple.*;

public class NetworkHandler {
	private final SimpleChannel handler = new SimpleChannel();

	public void register() {
		int id = 0;
		handler.registerMessage(id, GridCraftingPreviewRequestMessage.class, GridCraftingPreviewRequestMessage::encode,
				GridCraftingPreviewRequestMessage::decode, GridCraftingPreviewRequestMessage::handle);
	}

	public SimpleChannel getChannel() { return handler; }

	public ServerPlayer lastTo;

	/**
	 * Only records the player; Refined Storage sends to that player alone.
	 */
	public void sendTo(ServerPlayer player, Object message) {
		lastTo = player;
		handler.send(message);
	}
}
