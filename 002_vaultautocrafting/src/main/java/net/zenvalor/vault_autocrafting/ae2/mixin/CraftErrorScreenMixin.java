package net.zenvalor.vault_autocrafting.ae2.mixin;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.client.gui.AESubScreen;
import appeng.client.gui.me.crafting.CraftConfirmScreen;
import appeng.client.gui.me.crafting.CraftErrorScreen;
import appeng.menu.me.crafting.CraftConfirmMenu;

import net.minecraft.network.chat.TextComponent;
import net.zenvalor.vault_autocrafting.ae2.utils.AutocraftingError;

import org.apache.commons.lang3.NotImplementedException;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Uses the error details found in the packet, which originate from the SyncableSubmitResultMixin
 * to display an error on the screen
 */
@Mixin(CraftErrorScreen.class)
public class CraftErrorScreenMixin extends AESubScreen<CraftConfirmMenu, CraftConfirmScreen> {

  /**
   * Exists only so the class compiles against the AESubScreen constructor. Mixin classes are never
   * instantiated themselves.
   */
  public CraftErrorScreenMixin(CraftConfirmScreen parent, String backgroundImage) {
    super(parent, backgroundImage);
    throw new NotImplementedException();
  }

  /**
   * Replaces the error text for INCOMPLETE_PLAN results whose detail
   * is an AutocraftingError with a hint naming the missing research.
   */
  @Inject(method = "<init>",
    at = @At("TAIL"),
    remap = false)
  public void init(CraftConfirmScreen parent, CraftingSubmitErrorCode errorCode, Object data, CallbackInfo ci) {

    // Other error codes keep their stock text.
    if (errorCode != CraftingSubmitErrorCode.INCOMPLETE_PLAN) {
      return;
    }

    // Only results rebuilt by SyncableSubmitResultMixin carry an AutocraftingError. A plain
    // INCOMPLETE_PLAN keeps the default text.
    if (!(data instanceof AutocraftingError err)) return;

    var msg = "Research " + err.getModName() + " to unlock this crafting recipe";
    // Running at TAIL means this replaces whatever the original constructor put into errorText.
    this.setTextContent("errorText", new TextComponent(msg));

  }
}
