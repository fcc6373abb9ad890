// Stand-in for Refined Storage's NetworkNode.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import java.util.*;

import com.refinedmods.refinedstorage.api.network.*;
import com.refinedmods.refinedstorage.api.network.node.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class NetworkNode implements INetworkNode {
	protected final Level level;
	protected final BlockPos pos;
	protected INetwork network;
	private UUID owner;

	protected NetworkNode(Level level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public void onConnected(INetwork network) { this.network = network; }

	public void setOwner(UUID owner) { this.owner = owner; }

	@Override
	public UUID getOwner() { return owner; }

	@Override
	public Level getLevel() { return level; }

	/**
	 * Abstract here; Refined Storage's NetworkNode gives update a body.
	 */
	public abstract void update();
}
