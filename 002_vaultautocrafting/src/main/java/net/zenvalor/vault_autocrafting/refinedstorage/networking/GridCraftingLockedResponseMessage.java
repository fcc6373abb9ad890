/*
 * Carries one string to the client. encode and decode write and read it in matching order, and
 * handle defers the client reaction.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.networking;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class GridCraftingLockedResponseMessage {

	/**
	 * Holds the constructor's string, and ItemGridHandlerMixin passes the locked research name.
	 */
	private final String modName;

	public GridCraftingLockedResponseMessage(String name) {
		this.modName = name;
	}

	public static void handle(GridCraftingLockedResponseMessage message, Supplier<NetworkEvent.Context> ctx) {
		// enqueueWork runs the screen change on the main thread, not the network thread.
		ctx.get().enqueueWork(() -> ClientProxy.onReceivedCraftingLockedResponseMessage(message));
		ctx.get().setPacketHandled(true);
	}

	public static GridCraftingLockedResponseMessage decode(FriendlyByteBuf buf) {
		String name = buf.m_130277_();
		return new GridCraftingLockedResponseMessage(name);
	}

	public static void encode(GridCraftingLockedResponseMessage message, FriendlyByteBuf buf) {
		buf.m_130070_(message.modName);
	}

	public String getModName() {
		return modName;
	}


}
