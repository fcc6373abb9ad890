// Stand-in for The Vault's ServerVaults.
package iskallia.vault.world.data;

import java.util.*;

import iskallia.vault.core.vault.*;
import net.minecraft.world.level.*;

public class ServerVaults {
	public static final Map<Level, Vault> VAULTS = new HashMap<>();

	public static Optional<Vault> get(Level level) { return Optional.ofNullable(VAULTS.get(level)); }
}
