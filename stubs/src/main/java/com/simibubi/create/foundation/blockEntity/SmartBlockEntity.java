// Stand-in for Create's SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	/**
	 * Empty here; Create writes each behaviour's data.
	 */
	public void write(CompoundTag tag, boolean clientPacket) {
	}

	public void read(CompoundTag tag, boolean clientPacket) {
	}
}
