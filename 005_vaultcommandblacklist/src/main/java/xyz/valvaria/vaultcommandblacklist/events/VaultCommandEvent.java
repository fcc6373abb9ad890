/*
 * Cancels commands from players who are inside a vault, fail the m_20310_(2) check, and use a
 * command whose root name is on the blacklist. It also cancels every command from players carrying
 * either of two tags. In both cases a random configured message is sent in red before the event is
 * cancelled.
 */
package xyz.valvaria.vaultcommandblacklist.events;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import iskallia.vault.world.data.ServerVaults;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.CommandEvent;

import xyz.valvaria.vaultcommandblacklist.VaultCommandBlacklist;
import xyz.valvaria.vaultcommandblacklist.util.MessageFunctions;

public class VaultCommandEvent {
    public static void onCommandInVault(CommandEvent event)
    {
        String command[];
        ServerPlayer player;
        try {
            // If this call throws CommandSyntaxException, the handler returns without cancelling
            // anything.
            player = event.getParseResults().getContext().getSource().m_81375_();
            // Splitting on spaces and removing slashes from the first token means "/warp shops" is
            // checked as "warp".
            command = event.getParseResults().getReader().getString().split(" ");

            // The blacklist applies only when a vault is present for the player's level and
            // m_20310_(2) returns false.
            if(ServerVaults.get(player.f_19853_).isPresent() && !player.m_20310_(2) && VaultCommandBlacklist.COMMAND_BLACKLIST.contains(command[0].replaceAll("/", "")))
            {
                final Random random = new Random();
                // nextInt needs MESSAGES_LIST to be non-empty. With an empty list it throws
                // IllegalArgumentException, which the catch below does not handle.
                int index = random.nextInt(VaultCommandBlacklist.MESSAGES_LIST.size());
                MutableComponent cancelText = new TextComponent(VaultCommandBlacklist.MESSAGES_LIST.get(index)).m_130940_(ChatFormatting.RED);
                MessageFunctions.sendMessage(player, cancelText);
                event.setCanceled(true);
            } else if (player.m_19880_().contains("Player1") || player.m_19880_().contains("Player2")) {
                // Players carrying either tag may not run any command
                final Random random = new Random();
                int index = random.nextInt(VaultCommandBlacklist.MESSAGES_LIST.size());
                MutableComponent cancelText = new TextComponent(VaultCommandBlacklist.MESSAGES_LIST.get(index)).m_130940_(ChatFormatting.RED);
                MessageFunctions.sendMessage(player, cancelText);
                event.setCanceled(true);
            }

            } catch (CommandSyntaxException e) {
                return;
            }

    }
}
