// Stand-in for Forge's CommandEvent.
package net.minecraftforge.event;

import com.mojang.brigadier.*;

import net.minecraft.commands.*;
import net.minecraftforge.eventbus.api.*;

public class CommandEvent extends Event {
	private final ParseResults<CommandSourceStack> parse;

	/**
	 * Forge also lets handlers replace these.
	 */
	public CommandEvent(ParseResults<CommandSourceStack> parse) { this.parse = parse; }

	public ParseResults<CommandSourceStack> getParseResults() { return parse; }
}
