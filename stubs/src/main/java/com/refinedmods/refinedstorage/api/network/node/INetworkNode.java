// Stand-in for Refined Storage's INetworkNode.
package com.refinedmods.refinedstorage.api.network.node;

import java.util.*;

import net.minecraft.world.level.*;

public interface INetworkNode {
	UUID getOwner();

	Level getLevel();
}
