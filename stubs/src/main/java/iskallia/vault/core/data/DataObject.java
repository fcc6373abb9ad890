// Stand-in for The Vault's DataObject.
package iskallia.vault.core.data;

import java.util.*;

import iskallia.vault.core.data.key.*;

public class DataObject<D extends DataObject<D>> {
	private final Map<FieldKey<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(FieldKey<T> key) { return (T) values.get(key); }

	@SuppressWarnings("unchecked")
	public <T> D set(FieldKey<T> key, T value) {
		values.put(key, value);
		return (D) this;
	}
}
