// Stand-in for AE2's IGridNode.
package appeng.api.networking;

import net.minecraft.server.level.*;

public interface IGridNode {
	ServerLevel getLevel();

	int getOwningPlayerId();
}
