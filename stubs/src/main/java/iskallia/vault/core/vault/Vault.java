// Stand-in for The Vault's Vault.
package iskallia.vault.core.vault;

import iskallia.vault.core.data.*;
import iskallia.vault.core.data.key.*;
import iskallia.vault.core.vault.objective.*;

public class Vault extends DataObject<Vault> {
	public static final FieldKey<Objectives> OBJECTIVES = new FieldKey<>();
	public static final FieldKey<WorldManager> WORLD = new FieldKey<>();
}
