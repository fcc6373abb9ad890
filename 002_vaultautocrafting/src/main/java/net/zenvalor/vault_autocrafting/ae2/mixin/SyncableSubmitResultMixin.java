package net.zenvalor.vault_autocrafting.ae2.mixin;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.crafting.execution.CraftingSubmitResult;
import appeng.menu.me.crafting.CraftConfirmMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.zenvalor.vault_autocrafting.ae2.utils.AutocraftingError;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Changes how the SyncableSubmitResult is read and written to the bytes that make up
 * the packet, so that the research name of an AutocraftingError travels along with
 * an INCOMPLETE_PLAN result.
 */
@Mixin(value = CraftConfirmMenu.SyncableSubmitResult.class, remap = false)
public class SyncableSubmitResultMixin {

  @Shadow
  public ICraftingSubmitResult result;

  /**
   * On the server we have to write the details of the error to send.
   * The CraftErrorScreenMixin populates the message via a different inject listener
   * on the CraftingErrorScreen
   */
  @Inject(method = "writeToPacket(Lnet/minecraft/network/FriendlyByteBuf;)V",
    at = @At("TAIL"))
  public void injectWriteToPacket(FriendlyByteBuf data, CallbackInfo ci) {
    // This is appended after the original fields, so it must mirror the read below. A string is
    // written exactly when the result is a failed INCOMPLETE_PLAN.
    final ICraftingSubmitResult result = this.result;
    if (result != null && !result.successful()
      && result.errorCode() == CraftingSubmitErrorCode.INCOMPLETE_PLAN) {
      var details = result.errorDetail();
      if (details instanceof AutocraftingError err) {
        data.m_130070_(err.getModName());
      } else {
        // The reader always expects a string after INCOMPLETE_PLAN
        data.m_130070_("");
      }
    }
  }

  /**
   * On the client we have to read the details of the error.
   * The CraftErrorScreenMixin populates the message via a different inject listener
   * on the CraftingErrorScreen
   */
  @Inject(method = "readFromPacket(Lnet/minecraft/network/FriendlyByteBuf;)Lappeng/api/networking/crafting/ICraftingSubmitResult;",
    at = @At("RETURN"),
    cancellable = true)
  private static void injectReadFromPacket(FriendlyByteBuf data, CallbackInfoReturnable<ICraftingSubmitResult> cir) {
    // Runs after the original read has consumed its fields, so the next string is the one written
    // at TAIL above.
    var result = cir.getReturnValue();
    if (result == null) return;

    var errorCode = result.errorCode();
    // This must match the writer's condition, or the buffer falls out of step with what was
    // written.
    if (errorCode == CraftingSubmitErrorCode.INCOMPLETE_PLAN) {
      var modName = data.m_130277_();
      // An empty string means the detail was not an AutocraftingError, so the original result is
      // kept.
      if (modName.isEmpty()) return;
      cir.setReturnValue(new CraftingSubmitResult(null, CraftingSubmitErrorCode.INCOMPLETE_PLAN, new AutocraftingError(modName)));
    }
  }
}
