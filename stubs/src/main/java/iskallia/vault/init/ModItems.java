// Stand-in for The Vault's ModItems.
package iskallia.vault.init;

import net.minecraft.world.item.*;

public class ModItems {
	public static final Item VAULT_CRYSTAL = new Item(new Item.Properties().m_41487_(1));
}
