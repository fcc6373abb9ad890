/*
 * Mod entry point: supplies the mod id for the Forge annotation and a shared logger, and registers
 * itself on the Forge event bus.
 */
package net.zenvalor.vault_autocrafting;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(VaultAutocrafting.MOD_ID)
public class VaultAutocrafting {

  public static final String MOD_ID = "vault_autocrafting";

  public static final Logger LOGGER = LogUtils.getLogger();

  public VaultAutocrafting() {
    MinecraftForge.EVENT_BUS.register(this);
  }
}
