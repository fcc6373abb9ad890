// Stand-in for The Vault's Objectives.
package iskallia.vault.core.vault.objective;

import iskallia.vault.core.data.*;
import iskallia.vault.core.data.key.*;

public class Objectives extends DataObject<Objectives> {
	public static final FieldKey<String> KEY = new FieldKey<>();
}
