/*
 * Handles right-clicks on blocks while the player holds a vault crystal. If the clicked block is
 * one of the vault portal's valid frame blocks and the current local time lies strictly inside a
 * configured restart window, the player gets a warning with the minutes remaining,
 * TemporarySetCrystalAllowance is called for them, and the interaction is cancelled. A player
 * whose entry in the shared static allowCrystalInteractMap is true skips the check entirely and is
 * not cancelled.
 */
package xyz.valvaria.vaultcommandblacklist.events;

import iskallia.vault.init.ModConfigs;
import iskallia.vault.init.ModItems;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import xyz.valvaria.vaultcommandblacklist.VaultCommandBlacklist;
import xyz.valvaria.vaultcommandblacklist.util.MessageFunctions;
import xyz.valvaria.vaultcommandblacklist.util.TemporarySetCrystalAllowance;

public class VaultCrystalInteractEvent {
    /**
     * The map is keyed by the player object, and a missing entry counts as false.
     */
    public static Map<Object, Boolean> allowCrystalInteractMap = new ConcurrentHashMap<>();
    public static void onRightClickWithVaultCrystalEvent(PlayerInteractEvent.RightClickBlock event)
    {
        ItemStack interactItem = event.getItemStack();


        if(!ModItems.VAULT_CRYSTAL.equals(interactItem.m_41720_())) return;

        // The time is read once, before the loops, so every window is tested against the same
        // instant.
        LocalTime target = LocalTime.now();

        Player player = event.getPlayer();

        if(allowCrystalInteractMap.getOrDefault(player, false)) {
            return;
        }

        if(ModItems.VAULT_CRYSTAL.equals(interactItem.m_41720_())) {
            Block interactBlock = event.getWorld().m_8055_(event.getPos()).m_60734_();

            for(Block frameBlock: ModConfigs.VAULT_PORTAL.getValidFrameBlocks())
            {
                if(interactBlock.equals(frameBlock)) {
                    for(String timespan: VaultCommandBlacklist.RESTART_TIMESPANS) {
                        String[] timespanSet = timespan.split(";");

                        // The second part is the end of the window and the first part is its
                        // start. For example, "23:30:00;23:59:59" gives a start of 23:30 and an
                        // end of 23:59:59.
                        LocalTime beforeTime = LocalTime.parse(timespanSet[1]);
                        LocalTime afterTime = LocalTime.parse(timespanSet[0]);

                        // Both bounds are exclusive, so a window whose start is later than its
                        // end, such as one crossing midnight, never matches. At 23:45:00 the
                        // default window passes this test.
                        if(target.isAfter(afterTime) && target.isBefore(beforeTime)) {
                            // until with MINUTES truncates the result, so 23:45:30 to 23:59:59
                            // gives 14.
                            long diff = target.until(beforeTime, ChronoUnit.MINUTES);
                            MessageFunctions.sendMessage(event.getPlayer(), new TextComponent(ChatFormatting.RED + "Are you sure you want to run a vault? The server will restart in " + diff + " minutes! Vaulting is not recommended."));
                            MessageFunctions.sendMessage(event.getPlayer(), new TextComponent(ChatFormatting.YELLOW + "If you would like to enter a vault anyway, you may right-click the portal again within the next 10 seconds."));
                            try {
                                // Any exception here, including a failed cast, is swallowed, so
                                // the warning and the cancel still happen.
                                TemporarySetCrystalAllowance.setAllowance((ServerPlayer) event.getPlayer());
                            } catch (Exception e) {
                                // Do nothing
                            }
                            event.setCanceled(true);
                            // Returning at the first matching window means the warning is sent
                            // only once.
                            return;
                        }
                    }
                }
            }
        }
    }


}
