// Stand-in for The Vault's research Restrictions.
package iskallia.vault.research;

public class Restrictions {
	public enum Type {
		CRAFTABILITY
	}
}
