// Stand-in for The Vault's WorldManager.
package iskallia.vault.core.vault;

import iskallia.vault.core.data.*;
import iskallia.vault.core.data.key.*;
import net.minecraft.resources.*;

public class WorldManager extends DataObject<WorldManager> {
	public static final FieldKey<ResourceLocation> THEME = new FieldKey<>();
}
