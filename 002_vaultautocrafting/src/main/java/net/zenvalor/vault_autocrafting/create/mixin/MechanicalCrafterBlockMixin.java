/*
 * Records who placed a Create mechanical crafter. When a Player places the block on a level where
 * m_5776_() is false, the block entity at that position receives the player through
 * IMechanicalCrafterBlockEntity. The crafter block entity mixin supplies that interface. The base
 * Block placement logic then runs in every case, whether or not a player was recorded.
 */
package net.zenvalor.vault_autocrafting.create.mixin;

import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.create.api.IMechanicalCrafterBlockEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MechanicalCrafterBlock.class)
public abstract class MechanicalCrafterBlockMixin extends Block {
   public MechanicalCrafterBlockMixin(BlockBehaviour.Properties properties) {
      super(properties);
   }

   @Override
   public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
      if (!level.m_5776_() && placer instanceof Player player) {
         // The instanceof check guards the cast, since only a MechanicalCrafterBlockEntity carries
         // the mixed-in interface.
         BlockEntity blockEntity = level.m_7702_(pos);
         if (blockEntity instanceof MechanicalCrafterBlockEntity) {
            ((IMechanicalCrafterBlockEntity) blockEntity).setPlacingPlayer(player);
         }
      }

      super.m_6402_(level, pos, state, placer, stack);
   }
}
