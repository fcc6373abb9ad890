// Stand-in for The Vault's ModTrinkets.
package iskallia.vault.init;

import iskallia.vault.gear.trinket.*;
import net.minecraft.resources.*;
import net.minecraftforge.event.*;

public class ModTrinkets {
	public static final TrinketEffect<?> NIGHT_VISION = new TrinketEffect<>();

	public static void init(RegistryEvent.Register<TrinketEffect<?>> event) { event.getRegistry().register(new ResourceLocation("the_vault", "night_vision"), NIGHT_VISION); }
}
