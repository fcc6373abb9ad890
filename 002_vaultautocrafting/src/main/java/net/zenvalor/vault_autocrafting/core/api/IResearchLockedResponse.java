/*
 * Contract for a locked flag paired with a name string.
 */
package net.zenvalor.vault_autocrafting.core.api;

public interface IResearchLockedResponse {
  String getModName();

  boolean getIsLocked();
}
