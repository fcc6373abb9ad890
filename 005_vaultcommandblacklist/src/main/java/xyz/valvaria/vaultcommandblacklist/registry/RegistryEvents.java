/*
 * Forwards the trinket effect registry event to ModTrinkets.init so those trinket effects get
 * registered.
 */
package xyz.valvaria.vaultcommandblacklist.registry;

import iskallia.vault.gear.trinket.TrinketEffect;
import iskallia.vault.init.ModTrinkets;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is needed because Forge fires registry events there, not on the main game bus.
 */
@Mod.EventBusSubscriber(modid = "vaultcommandblacklist", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryEvents {
    @SubscribeEvent
    public static void onTrinketRegistry(RegistryEvent.Register<TrinketEffect<?>> event) {
        ModTrinkets.init(event);
    }
}
