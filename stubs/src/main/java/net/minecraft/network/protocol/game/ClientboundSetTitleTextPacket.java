// Stand-in for Minecraft's ClientboundSetTitleTextPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;

public class ClientboundSetTitleTextPacket implements Packet<Object> {
	private final Component text;

	public ClientboundSetTitleTextPacket(Component text) { this.text = text; }

	public Component m_179392_() { return text; }
}
