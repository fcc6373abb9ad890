// Stand-in for AE2's GridNode.
package appeng.me;

import appeng.api.networking.*;
import net.minecraft.server.level.*;

public record GridNode(ServerLevel getLevel, int getOwningPlayerId) implements IGridNode {
}
