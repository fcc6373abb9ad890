/*
 * Grants a player crystal interaction by marking them in VaultCrystalInteractEvent's shared map,
 * then removes that entry once a one-shot timer fires.
 */
package xyz.valvaria.vaultcommandblacklist.util;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.server.level.ServerPlayer;

import xyz.valvaria.vaultcommandblacklist.events.VaultCrystalInteractEvent;

public class TemporarySetCrystalAllowance {

    public static void setAllowance(ServerPlayer player) throws InterruptedException {
        VaultCrystalInteractEvent.allowCrystalInteractMap.put(player, true);
        //Create new Timer

        Timer timer = new Timer();
        //Revoke the allowance after 10 seconds
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                VaultCrystalInteractEvent.allowCrystalInteractMap.remove(player);
                // Each call creates its own Timer thread, so cancelling here ends that thread
                // after its single task has run.
                timer.cancel();
            }
        }, 10000);
    }

}
