// Stand-in for The Vault's VirtualWorld.
package iskallia.vault.core.world.storage;

import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class VirtualWorld extends ServerLevel {
	public VirtualWorld(MinecraftServer server) { super(server); }
}
