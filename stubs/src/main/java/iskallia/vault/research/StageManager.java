// Stand-in for The Vault's StageManager.
package iskallia.vault.research;

import iskallia.vault.world.data.*;
import net.minecraft.world.entity.player.*;

public class StageManager {
	public static ResearchTree getResearchTree(Player player) { return PlayerResearchesData.get(null).getResearches(player.m_142081_()); }
}
