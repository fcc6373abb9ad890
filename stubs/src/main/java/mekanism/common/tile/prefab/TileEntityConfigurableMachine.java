// Stand-in for Mekanism's TileEntityConfigurableMachine.
package mekanism.common.tile.prefab;

import java.util.*;

import mekanism.api.providers.*;
import mekanism.api.security.*;
import mekanism.common.capabilities.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class TileEntityConfigurableMachine extends BlockEntity {
	private UUID owner;

	/**
	 * Ignores the block provider, which Mekanism uses to find the tile's type, and builds a bare
	 * type instead.
	 */
	public TileEntityConfigurableMachine(IBlockProvider blockProvider, BlockPos pos, BlockState state) { super(new BlockEntityType<>(), pos, state); }

	public void setOwnerUUID(UUID owner) { this.owner = owner; }

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability) {
		if (capability == Capabilities.OWNER_OBJECT && owner != null) {
			IOwnerObject ownerObject = () -> owner;
			return LazyOptional.of((T) ownerObject);
		}
		return LazyOptional.empty();
	}
}
