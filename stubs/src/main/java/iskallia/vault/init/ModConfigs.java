// Stand-in for The Vault's ModConfigs.
package iskallia.vault.init;

import iskallia.vault.config.*;

public class ModConfigs {
	public static VaultPortalConfig VAULT_PORTAL = new VaultPortalConfig();
}
