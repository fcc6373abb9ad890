// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	public final List<Component> messages = new ArrayList<>();
	public int permissionLevel;

	public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }

	public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }

	@Override
	public boolean m_20310_(int level) { return permissionLevel >= level; }

	/**
	 * Only stores the message in a list; Minecraft sends it to the client's chat.
	 */
	@Override
	public void m_6352_(Component message, UUID sender) { messages.add(message); }
}
