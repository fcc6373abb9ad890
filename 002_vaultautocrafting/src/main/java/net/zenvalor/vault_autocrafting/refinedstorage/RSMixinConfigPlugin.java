/*
 * Applies this package's mixins only when a mod file with id "refinedstorage" is present in the
 * loading mod list.
 */
package net.zenvalor.vault_autocrafting.refinedstorage;

import net.minecraftforge.fml.loading.LoadingModList;
import net.zenvalor.vault_autocrafting.config.MixinConfigPlugin;

public class RSMixinConfigPlugin extends MixinConfigPlugin {
   @Override
   public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
      return LoadingModList.get().getModFileById("refinedstorage") != null;
   }
}
