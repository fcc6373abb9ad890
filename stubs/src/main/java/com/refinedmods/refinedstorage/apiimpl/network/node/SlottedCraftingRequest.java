// Stand-in for Refined Storage's SlottedCraftingRequest.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.api.network.node.*;

public record SlottedCraftingRequest(INetworkNode node, int slot) {
}
