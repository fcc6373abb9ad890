/*
 * Mixin targeting ClientBountyData that declares no members, so it changes nothing in that class.
 */
package xyz.valvaria.unobtainium.mixin.the_vault.optimizations;

import iskallia.vault.bounty.client.ClientBountyData;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = ClientBountyData.class, remap = false)
public class OptimizeClientBountyData {
}
