/*
 * Checks AE2 job submission at its start and refuses jobs whose final output item is
 * craft-restricted by Vault research. Player requests are checked against that player; machine
 * requests are checked against the grid node's owner, resolved through AE2's player registry. A
 * locked result carries an AutocraftingError naming the research, which the packet mixins send to
 * the client; unlocked jobs continue into AE2's own logic.
 */
package net.zenvalor.vault_autocrafting.ae2.mixin;

import appeng.api.features.IPlayerRegistry;
import appeng.api.networking.IGrid;
import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingPlan;
import appeng.api.networking.crafting.ICraftingRequester;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.api.networking.security.IActionHost;
import appeng.api.networking.security.IActionSource;
import appeng.crafting.execution.CraftingCpuLogic;
import appeng.crafting.execution.CraftingSubmitResult;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.zenvalor.vault_autocrafting.ae2.utils.AutocraftingError;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Attempts to check for the research restriction at a later stage
 * of crafting, in the case the plan succeeds, and crafting begins.
 */
@Mixin(CraftingCpuLogic.class)
public class CraftingCpuLogicMixin {

  /**
   * Cancelling with a return value at HEAD stops AE2 from starting the job; returning without
   * cancelling runs the original method.
   */
  @Inject(method = "trySubmitJob",
    at = @At("HEAD"),
    remap = false,
    cancellable = true)
  public void trySubmitJob(IGrid grid, ICraftingPlan plan, IActionSource src, @Nullable ICraftingRequester requester, CallbackInfoReturnable<ICraftingSubmitResult> cir) {

    final ILockedCraft craft;
    var item = ForgeRegistries.ITEMS.getValue(plan.finalOutput().what().getId());
    var stack = new ItemStack(item);
    // A source whose player is not a ServerPlayer maps to null, so it is handled like a machine
    // request.
    var player = src.player().map(p -> p instanceof ServerPlayer serverPlayer ? serverPlayer : null).orElse(null);

    if (player == null) {
      IActionHost machine = src.machine().orElse(null);
      // With neither a player nor a machine there is nobody whose research can be checked, so the
      // job is refused without detail.
      if (machine == null) {
        cir.setReturnValue(CraftingSubmitResult.INCOMPLETE_PLAN);
        cir.cancel();
        return;
      }

      var node = machine.getActionableNode();

      // Machine-initiated jobs are checked against the research of the grid node's owner
      var level = node.getLevel();
      IPlayerRegistry playerRegistry = IPlayerRegistry.getMapping(level);
      @Nullable UUID playerId = playerRegistry.getProfileId(node.getOwningPlayerId());
      // An owner without a registered profile id is likewise refused without detail.
      if (playerId == null) {
        cir.setReturnValue(CraftingSubmitResult.INCOMPLETE_PLAN);
        cir.cancel();
        return;
      }
      craft = ResearchHelper.isRestricted(playerId, stack, Restrictions.Type.CRAFTABILITY, node.getLevel());
    } else {
      craft = ResearchHelper.isRestricted(player, stack, Restrictions.Type.CRAFTABILITY);
    }

    // Locked: refuse with the research name as the error detail so the client screen can name it.
    if (craft.getIsLocked()) {
      var err = new AutocraftingError(craft.getResearchName());
      cir.setReturnValue(new CraftingSubmitResult(null, CraftingSubmitErrorCode.INCOMPLETE_PLAN, err));
      cir.cancel();
      return;
    }
  }
}
