// Stand-in for AE2's IPlayerRegistry.
package appeng.api.features;

import java.util.*;

import net.minecraft.world.level.*;

public interface IPlayerRegistry {
	Map<Integer, UUID> PROFILES = new HashMap<>();

	static IPlayerRegistry getMapping(Level level) { return PROFILES::get; }

	UUID getProfileId(int playerId);
}
