/*
 * Lets other code set and read a crafter block entity's placing-player UUID.
 */
package net.zenvalor.vault_autocrafting.create.api;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public interface IMechanicalCrafterBlockEntity {

   void setPlacingPlayer(Player player);

   UUID getPlayerUUID();

}
