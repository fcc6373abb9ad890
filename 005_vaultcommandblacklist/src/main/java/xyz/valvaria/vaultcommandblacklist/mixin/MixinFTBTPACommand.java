/*
 * Injects at the start of the FTB Essentials tpaccept method, so a player in a vault cannot accept
 * a teleport request. It sets the return value to false and cancels before the original body runs.
 */
package xyz.valvaria.vaultcommandblacklist.mixin;

import dev.ftb.mods.ftbessentials.command.TPACommands;

import iskallia.vault.world.data.ServerVaults;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TPACommands.class, remap = false)
public class MixinFTBTPACommand {
    @Inject(method = "tpaccept", at = @At("HEAD"), cancellable = true)
    private static void cancelAcceptInVaults(ServerPlayer player, String id, CallbackInfoReturnable<Boolean> cir) {
        // Players with no vault for their level fall through to the normal tpaccept.
        ServerVaults.get(player.m_183503_()).ifPresent((vault) -> {
            cir.setReturnValue(false);
            cir.cancel();
        });
    }
}
