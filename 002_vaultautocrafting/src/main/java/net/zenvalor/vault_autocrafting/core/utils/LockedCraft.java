/*
 * ILockedCraft whose lock state is derived from the name alone: a non-null research name means
 * locked and null means unlocked, so the two values always agree.
 */
package net.zenvalor.vault_autocrafting.core.utils;

import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;

import org.jetbrains.annotations.Nullable;

public class LockedCraft implements ILockedCraft {
  @Nullable
  private final String name;

  private final Boolean isLocked;

  public LockedCraft(@Nullable String name) {
    this.name = name;
    this.isLocked = name != null;
  }

  @Override
  public String getResearchName() {
    return name;
  }

  @Override
  public boolean getIsLocked() {
    return isLocked;
  }
}
