// Stand-in for The Vault's VaultChestTileEntity.
package iskallia.vault.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class VaultChestTileEntity extends BlockEntity {
	private boolean vaultChest;

	public VaultChestTileEntity(BlockPos pos, BlockState state) { super(new BlockEntityType<>(), pos, state); }

	public boolean isVaultChest() { return vaultChest; }
}
