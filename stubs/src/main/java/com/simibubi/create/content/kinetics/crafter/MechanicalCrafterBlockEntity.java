// Stand-in for Create's MechanicalCrafterBlockEntity.
package com.simibubi.create.content.kinetics.crafter;

import java.util.*;

import com.simibubi.create.foundation.blockEntity.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class MechanicalCrafterBlockEntity extends SmartBlockEntity {
	public final List<ItemStack> grid = new ArrayList<>();
	public final List<ItemStack> ejected = new ArrayList<>();
	public final List<ItemStack> output = new ArrayList<>();
	public ItemStack gridResult;

	public MechanicalCrafterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	/**
	 * Crafts at once with no timed phases, unlike Create.
	 */
	public void tick() {
		boolean onClient = f_58857_.m_5776_();
		boolean runLogic = !onClient && !grid.isEmpty();
		if (!runLogic) { return; }
		ItemStack result = gridResult;
		if (result == null) { return; }
		List<ItemStack> crafted = new ArrayList<>();
		crafted.add(result.m_41777_());
		grid.clear();
		output.addAll(crafted);
	}

	public void ejectWholeGrid() {
		ejected.addAll(grid);
		grid.clear();
	}

	/**
	 * Saves nothing, unlike Create, which stores the crafter's grid and state.
	 */
	@Override
	public void write(CompoundTag tag, boolean clientPacket) { super.write(tag, clientPacket); }

	@Override
	public void read(CompoundTag tag, boolean clientPacket) { super.read(tag, clientPacket); }
}
