/*
 * Adds a research-based craft lock to Create's mechanical crafter block entity. The placing
 * player's UUID is stored by setPlacingPlayer, and it is saved and loaded with the entity's
 * non-client tag data. On each tick where the crafter has a result, that UUID is used to ask
 * ResearchHelper whether the result is locked for CRAFTABILITY. If it is, the grid is ejected and
 * the rest of the tick is skipped. Crafters with no stored UUID are never checked.
 */
package net.zenvalor.vault_autocrafting.create.mixin;

import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;
import net.zenvalor.vault_autocrafting.create.api.IMechanicalCrafterBlockEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = MechanicalCrafterBlockEntity.class, remap = false)
public abstract class MechanicalCrafterBlockEntityMixin extends SmartBlockEntity implements IMechanicalCrafterBlockEntity {

   /**
    * Null until a player places the block or a saved tag with a "PlayerUUID" entry is read; while
    * it is null, the tick check returns early and crafting runs unrestricted.
    */
   @Unique
   @Nullable
   private UUID playerUUID;

   @Shadow public abstract void ejectWholeGrid();
   
   public MechanicalCrafterBlockEntityMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
      super(type, pos, state);
   }

   @Override
   public void setPlacingPlayer(Player player) {
      // Only the returned UUID is kept, so no Player reference is held by the block entity.
      this.playerUUID = player.m_142081_();
   }

   @Override
   @Nullable
   public UUID getPlayerUUID() {
      return this.playerUUID;
   }

   /**
    * Runs just before the ArrayList constructor call inside tick, capturing onClient, runLogic and
    * result; CAPTURE_FAILHARD makes Mixin fail instead of injecting if those locals do not match.
    */
   @Inject(method = "tick", cancellable = true, locals = LocalCapture.CAPTURE_FAILHARD, at = @At(value = "INVOKE", target = "Ljava/util/ArrayList;<init>", shift = At.Shift.BEFORE))
   public void tick(CallbackInfo ci, boolean onClient, boolean runLogic, ItemStack result) {
      if (result == null) return;
      if (this.playerUUID == null) return;
      ILockedCraft craft = ResearchHelper.isRestricted(this.playerUUID, result, Restrictions.Type.CRAFTABILITY, (ServerLevel) this.f_58857_);
      // Ejecting the whole grid clears out the ingredients of the locked craft, and cancelling
      // returns from tick before the rest of it runs, so the locked result is not produced.
      if (craft.getIsLocked()) {
         this.ejectWholeGrid();
         ci.cancel();
      }
   }

   /**
    * Runs at the start of write; the UUID is added only for non-client writes, so it is saved with
    * the block but left out of client packets.
    */
   @Inject(method = "write", at = @At("HEAD"))
   public void write(CompoundTag tag, boolean clientPacket, CallbackInfo ci) {
      if (!clientPacket && this.playerUUID != null) {
         tag.m_128362_("PlayerUUID", this.playerUUID);
      }
   }

   @Inject(method = "read", at = @At("HEAD"))
   public void read(CompoundTag tag, boolean clientPacket, CallbackInfo ci) {
      // Mirrors write: client packets never change the field, and it is only assigned when the
      // m_128441_ check on the "PlayerUUID" key passes, otherwise keeping its current value.
      if (!clientPacket && tag.m_128441_("PlayerUUID")) {
         this.playerUUID = tag.m_128342_("PlayerUUID");
      }
   }
}
