/*
 * Sets up a Forge mod that registers a common config file, adds a setup listener on the mod event
 * bus, and adds three static handlers on the game event bus, for commands, block right-clicks and
 * dimension changes. During common setup the three config lists are copied into static fields,
 * which the handlers then read. Those fields stay null until setup has run.
 */
package xyz.valvaria.vaultcommandblacklist;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import xyz.valvaria.vaultcommandblacklist.config.VaultCommandBlacklistConfig;
import xyz.valvaria.vaultcommandblacklist.events.VaultCommandEvent;
import xyz.valvaria.vaultcommandblacklist.events.VaultCrystalInteractEvent;
import xyz.valvaria.vaultcommandblacklist.events.VaultEntranceEvent;

@Mod(VaultCommandBlacklist.MODID)
public class VaultCommandBlacklist {


    /**
     * The command handler compares command root names against this list, without any leading
     * slash.
     */
    public static List<? extends String> COMMAND_BLACKLIST;
    /**
     * When a command is cancelled, one of these lines is picked at random and sent to the player.
     */
    public static List<? extends String> MESSAGES_LIST;

    /**
     * Each entry has the form start;end, and the crystal handler splits and parses it.
     */
    public static List<? extends String> RESTART_TIMESPANS;
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final String MODID = "vaultcommandblacklist";
    public VaultCommandBlacklist() {

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VaultCommandBlacklistConfig.COMMON_SPEC, "vaultcommandblacklist-common.toml");
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
        // Method references to static handlers are added directly, so those event classes need no
        // instance.
        MinecraftForge.EVENT_BUS.addListener(VaultCommandEvent::onCommandInVault);
        MinecraftForge.EVENT_BUS.addListener(VaultCrystalInteractEvent::onRightClickWithVaultCrystalEvent);
        MinecraftForge.EVENT_BUS.addListener(VaultEntranceEvent::onEnterVault);

    }

    private void setup(FMLCommonSetupEvent event)
    {

        LOGGER.info("Loading config!");
        // These fields are assigned only here, once per common setup event.
        COMMAND_BLACKLIST = VaultCommandBlacklistConfig.COMMON.vaultCommandBlacklist.get();
        MESSAGES_LIST = VaultCommandBlacklistConfig.COMMON.commandBlockMessageList.get();
        RESTART_TIMESPANS = VaultCommandBlacklistConfig.COMMON.restartWarningTimeSpans.get();
        LOGGER.info("Loaded " + COMMAND_BLACKLIST.size() + " blacklisted commands.");
        LOGGER.info("Loaded " + MESSAGES_LIST.size() + " blacklist messages.");
    }

}
