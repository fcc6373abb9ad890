// Stand-in for The Vault's ClassicListenersLogic.
package iskallia.vault.core.vault.player;

import java.util.*;

import iskallia.vault.core.vault.*;
import iskallia.vault.core.world.storage.*;
import net.minecraft.server.level.*;

public class ClassicListenersLogic {
	public static final Map<String, String> OBJECTIVE_NAMES = new HashMap<>();

	public void onTeleport(VirtualWorld world, Vault vault, ServerPlayer player) { player.f_19853_ = world; }

	public String getVaultObjective(String key) { return OBJECTIVE_NAMES.getOrDefault(key, key); }
}
