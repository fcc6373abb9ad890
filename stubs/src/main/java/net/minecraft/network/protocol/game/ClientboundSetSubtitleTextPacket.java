// Stand-in for Minecraft's ClientboundSetSubtitleTextPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;

public class ClientboundSetSubtitleTextPacket implements Packet<Object> {
	private final Component text;

	public ClientboundSetSubtitleTextPacket(Component text) { this.text = text; }

	public Component m_179387_() { return text; }
}
