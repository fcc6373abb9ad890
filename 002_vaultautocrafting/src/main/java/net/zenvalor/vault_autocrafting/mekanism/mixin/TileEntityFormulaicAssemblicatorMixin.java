/*
 * Stops Mekanism's formulaic assemblicator from encoding, loading or crafting recipes whose output
 * is research-locked for the machine's owner. Every isValidFormula call in loadFormula,
 * recalculateRecipe, encodeFormula, hasValidFormula and computerEncodeFormula is redirected to a
 * check that also asks ResearchHelper about the recipe's result. The owner for that check is taken
 * from the OWNER_OBJECT capability. doSingleCraft is checked separately against lastOutputStack
 * just before an output move, so a formula accepted earlier still cannot produce a locked item.
 */
package net.zenvalor.vault_autocrafting.mekanism.mixin;

import iskallia.vault.research.Restrictions;

import java.util.Optional;
import java.util.UUID;

import mekanism.api.providers.IBlockProvider;
import mekanism.api.security.IOwnerObject;
import mekanism.common.capabilities.Capabilities;
import mekanism.common.content.assemblicator.RecipeFormula;
import mekanism.common.tile.machine.TileEntityFormulaicAssemblicator;
import mekanism.common.tile.prefab.TileEntityConfigurableMachine;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TileEntityFormulaicAssemblicator.class, remap = false)
public class TileEntityFormulaicAssemblicatorMixin extends TileEntityConfigurableMachine {

   /**
    * Read in injectDoSingleCraft as the item the current craft is about to output.
    */
   @Shadow
   private ItemStack lastOutputStack;

   @Shadow
   private NonNullList<ItemStack> lastRemainingItems;

   @Shadow
   private int operatingTicks;

   public TileEntityFormulaicAssemblicatorMixin(IBlockProvider blockProvider, BlockPos pos, BlockState state) {
      super(blockProvider, pos, state);
   }

   /**
    * Asks ResearchHelper whether item is restricted for uuid under CRAFTABILITY, using this
    * machine's level cast to ServerLevel.
    */
   @Unique
   public boolean vault_autocrafting$isRecipeLocked(UUID uuid, ItemStack item) {
      ILockedCraft lockedCraft = ResearchHelper.isRestricted(uuid, item, Restrictions.Type.CRAFTABILITY, (ServerLevel) this.f_58857_);
      return lockedCraft.getIsLocked();
   }

   /**
    * Returns null when the owner capability does not resolve; otherwise it returns whatever UUID
    * the owner object reports.
    */
   @Unique
   @Nullable
   public UUID vault_autocrafting$getPlayerUUID() {
      Optional<IOwnerObject> ownerCapability = getCapability(Capabilities.OWNER_OBJECT).resolve();
      if (ownerCapability.isEmpty()) return null;
      return ownerCapability.get().getOwnerUUID();
   }

   /**
    * Stricter than RecipeFormula.isValidFormula alone. A formula the base check rejects stays
    * rejected, and one with no recipe is accepted as before. One with a recipe is accepted only if
    * an owner is known and the recipe's m_8043_() stack is not locked for them. For example, an
    * ownerless machine holding a valid formula with a recipe gets false here.
    */
   @Unique
   public boolean vault_autocrafting$isValidFormula(RecipeFormula instance) {
      boolean isValid = instance.isValidFormula();
      if (!isValid) return false;

      CraftingRecipe cRecipe = instance.getRecipe();
      if (cRecipe == null) return true;

      ItemStack item = cRecipe.m_8043_();
      UUID playerUUID = vault_autocrafting$getPlayerUUID();
      if (playerUUID == null) return false;

      boolean isLocked = vault_autocrafting$isRecipeLocked(playerUUID, item);
      return !isLocked;
   }

   /**
    * Each redirect below swaps the same base call for the owner-aware check, so every path that
    * validates a formula applies the same rule.
    */
   @Redirect(method = "loadFormula", at = @At(value = "INVOKE", target = "Lmekanism/common/content/assemblicator/RecipeFormula;isValidFormula()Z"))
   public boolean redirectLoadFormula(RecipeFormula instance) {
      return vault_autocrafting$isValidFormula(instance);
   }

   @Redirect(method = "recalculateRecipe", at = @At(value = "INVOKE", target = "Lmekanism/common/content/assemblicator/RecipeFormula;isValidFormula()Z"))
   public boolean redirectRecalculateRecipe(RecipeFormula instance) {
      return vault_autocrafting$isValidFormula(instance);
   }

   @Redirect(method = "encodeFormula", at = @At(value = "INVOKE", target = "Lmekanism/common/content/assemblicator/RecipeFormula;isValidFormula()Z"))
   public boolean redirectEncodeFormula(RecipeFormula instance) {
      return vault_autocrafting$isValidFormula(instance);
   }

   @Redirect(method = "hasValidFormula", at = @At(value = "INVOKE", target = "Lmekanism/common/content/assemblicator/RecipeFormula;isValidFormula()Z"))
   public boolean redirectHasValidFormula(RecipeFormula instance) {
      return vault_autocrafting$isValidFormula(instance);
   }

   @Redirect(method = "computerEncodeFormula", at = @At(value = "INVOKE", target = "Lmekanism/common/content/assemblicator/RecipeFormula;isValidFormula()Z"))
   public boolean redirectComputerEncodeFormula(RecipeFormula instance) {
      return vault_autocrafting$isValidFormula(instance);
   }

   /**
    * Targets the second tryMoveToOutput call (ordinal 1) in doSingleCraft; setting false as the
    * return value cancels the method at that point, so the output is never moved.
    */
   @Inject(method = "doSingleCraft", at = @At(value = "INVOKE", target = "Lmekanism/common/tile/machine/TileEntityFormulaicAssemblicator;tryMoveToOutput(Lnet/minecraft/world/item/ItemStack;Lmekanism/api/Action;)Z", shift = At.Shift.BEFORE, ordinal = 1), cancellable = true)
   public void injectDoSingleCraft(CallbackInfoReturnable<Boolean> cir) {
      ItemStack output = this.lastOutputStack;
      // If output.m_41619_() is true there is nothing to check, and the craft continues unchanged.
      if (output.m_41619_()) return;
      UUID playerUUID = vault_autocrafting$getPlayerUUID();
      boolean isLocked = vault_autocrafting$isRecipeLocked(playerUUID, output);
      if (isLocked) {
         cir.setReturnValue(false);
      }
   }
}
