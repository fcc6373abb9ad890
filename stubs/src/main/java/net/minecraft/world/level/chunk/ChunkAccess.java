// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ChunkAccess implements LevelHeightAccessor {
	/**
	 * Plain map per position; Minecraft's ChunkAccess is abstract, sectioned.
	 */
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) { return states.put(pos, state); }
}
