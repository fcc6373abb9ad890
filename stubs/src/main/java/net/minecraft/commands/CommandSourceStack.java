// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) { this.entity = entity; }

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player) { return player; }
		// Minecraft throws this type too, but with a translated message rather than plain English
		// text.
		throw new CommandSyntaxException("A player is required to run this command here");
	}
}
