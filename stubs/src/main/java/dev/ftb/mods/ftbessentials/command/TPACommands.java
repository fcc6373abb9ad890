// Stand-in for FTB Essentials' TPACommands.
package dev.ftb.mods.ftbessentials.command;

import java.util.*;

import net.minecraft.server.level.*;

public class TPACommands {
	public static final List<String> ACCEPTED = new ArrayList<>();

	/**
	 * Only records the id; FTB Essentials teleports.
	 */
	public static boolean tpaccept(ServerPlayer player, String id) {
		ACCEPTED.add(id);
		return true;
	}
}
