// Stand-in for The Vault's data field keys.
package iskallia.vault.core.data.key;

public class FieldKey<T> {
}
