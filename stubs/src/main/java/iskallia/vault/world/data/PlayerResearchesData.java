// Stand-in for The Vault's PlayerResearchesData.
package iskallia.vault.world.data;

import java.util.*;

import iskallia.vault.research.*;
import net.minecraft.server.level.*;

public class PlayerResearchesData {
	private static final PlayerResearchesData DATA = new PlayerResearchesData();

	private final Map<UUID, ResearchTree> trees = new HashMap<>();

	public static PlayerResearchesData get(ServerLevel level) { return DATA; }

	public ResearchTree getResearches(UUID player) { return trees.computeIfAbsent(player, id -> new ResearchTree()); }
}
