package xyz.valvaria.vaultcommandblacklist.util;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class MessageFunctions {
    /**
     * Sends the text to that player as a chat message.
     */
    public static void sendMessage(Player player, Component message) {
        player.m_6352_(message, Util.f_137441_);
    }
}
