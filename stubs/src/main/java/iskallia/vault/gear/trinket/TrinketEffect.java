// Stand-in for The Vault's TrinketEffect.
package iskallia.vault.gear.trinket;

public class TrinketEffect<C> {
}
