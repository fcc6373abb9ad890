/*
 * Mixin config plugin that applies every mixin it governs only when a mod file with id ae2 is
 * loaded.
 */
package net.zenvalor.vault_autocrafting.ae2;

import net.minecraftforge.fml.loading.LoadingModList;
import net.zenvalor.vault_autocrafting.config.MixinConfigPlugin;

public class Ae2MixinConfigPlugin extends MixinConfigPlugin {
  @Override
  public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
    return LoadingModList.get().getModFileById("ae2") != null;
  }
}
