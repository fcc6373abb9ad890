// Stand-in for The Vault's ClientBountyData.
package iskallia.vault.bounty.client;

public class ClientBountyData {
}
