/*
 * When a player changes dimension into a vault, every other listed player who is also in a vault
 * receives MobEffects.f_19606_ for 200 ticks at amplifier 15.
 */
package xyz.valvaria.vaultcommandblacklist.events;

import iskallia.vault.world.data.ServerVaults;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class VaultEntranceEvent {
    public static void onEnterVault(PlayerEvent.PlayerChangedDimensionEvent event)
    {
        ServerPlayer enteredPlayer = (ServerPlayer) event.getPlayer();
        if(ServerVaults.get(enteredPlayer.f_19853_).isPresent())
        {
            PlayerList playerList = enteredPlayer.m_183503_().m_142572_().m_6846_();
            // The loop covers the whole server player list, so players in any vault are affected,
            // not only those in the vault that was just entered.
            for(ServerPlayer player: playerList.m_11314_()) {
                if(ServerVaults.get(player.f_19853_).isPresent() && !player.equals(enteredPlayer)) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 15));
                }
            }
        }
    }
}
