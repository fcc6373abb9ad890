// Stand-in for The Vault's ResearchTree.
package iskallia.vault.research;

import java.util.*;

import net.minecraft.world.item.*;

public class ResearchTree {
	public static final Map<String, Set<Item>> CRAFT_LOCKS = new LinkedHashMap<>();

	public final Set<String> unlocked = new HashSet<>();

	public String restrictedBy(ItemStack stack, Restrictions.Type type) {
		for (Map.Entry<String, Set<Item>> lock : CRAFT_LOCKS.entrySet()) {
			if (lock.getValue().contains(stack.m_41720_()) && !unlocked.contains(lock.getKey())) { return lock.getKey(); }
		}
		return null;
	}
}
