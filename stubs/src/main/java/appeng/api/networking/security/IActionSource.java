// Stand-in for AE2's IActionSource.
package appeng.api.networking.security;

import java.util.*;

import net.minecraft.world.entity.player.*;

public record IActionSource(Optional<Player> player, Optional<IActionHost> machine) {
	public static IActionSource ofPlayer(Player player) { return new IActionSource(Optional.of(player), Optional.empty()); }

	public static IActionSource ofMachine(IActionHost machine) { return new IActionSource(Optional.empty(), Optional.of(machine)); }

	public static IActionSource empty() { return new IActionSource(Optional.empty(), Optional.empty()); }
}
