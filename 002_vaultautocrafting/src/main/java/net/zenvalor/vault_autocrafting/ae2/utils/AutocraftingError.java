/*
 * Error detail attached to a refused AE2 job, holding the research name.
 */
package net.zenvalor.vault_autocrafting.ae2.utils;

public class AutocraftingError {
  private final String modName;

  public AutocraftingError(String modName) {
    this.modName = modName;
  }

  public String getModName() {
    return modName;
  }
}
