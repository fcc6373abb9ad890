/*
 * Outcome of a research restriction check: whether locked and by which research.
 */
package net.zenvalor.vault_autocrafting.core.api;

public interface ILockedCraft {
  String getResearchName();
  boolean getIsLocked();
}
