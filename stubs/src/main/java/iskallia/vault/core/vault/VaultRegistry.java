// Stand-in for The Vault's VaultRegistry.
package iskallia.vault.core.vault;

import java.util.*;

import iskallia.vault.core.data.key.*;
import net.minecraft.resources.*;

public class VaultRegistry {
	public static final KeyRegistry<ThemeKey> THEME = new KeyRegistry<>();

	public static class KeyRegistry<K extends iskallia.vault.core.data.key.NamedKey> {
		private final Map<ResourceLocation, K> keys = new HashMap<>();

		public void register(K key) { keys.put(key.getId(), key); }

		public K getKey(ResourceLocation id) { return keys.get(id); }
	}
}
