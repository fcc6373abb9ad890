// Stand-in for The Vault's VaultPortalConfig.
package iskallia.vault.config;

import java.util.*;

import net.minecraft.world.level.block.*;

public class VaultPortalConfig {
	public final List<Block> validFrameBlocks = new ArrayList<>();

	public List<Block> getValidFrameBlocks() { return validFrameBlocks; }
}
