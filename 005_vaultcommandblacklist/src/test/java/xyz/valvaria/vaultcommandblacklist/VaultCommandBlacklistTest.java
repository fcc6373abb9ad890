/*
 * Tests the command blacklist mod through the real Forge buses: it loads its TOML config and
 * re-reads the lists on common setup, cancels blacklisted commands for players in vault levels,
 * blocks tagged players, refuses vault crystals on portal frames inside restart spans, gives vault
 * players an effect when someone enters, refuses tpaccept in vaults, and registers a trinket
 * effect. A post returning true means the event was canceled.
 */
package xyz.valvaria.vaultcommandblacklist;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.CommandContextBuilder;
import dev.ftb.mods.ftbessentials.command.TPACommands;
import iskallia.vault.core.vault.Vault;
import iskallia.vault.gear.trinket.TrinketEffect;
import iskallia.vault.init.*;
import iskallia.vault.world.data.ServerVaults;
import java.io.*;
import java.nio.file.*;
import java.time.LocalTime;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import xyz.valvaria.vaultcommandblacklist.registry.RegistryEvents;

class VaultCommandBlacklistTest {
    static final EventBus MOD_BUS = new EventBus();
    static final MinecraftServer SERVER = new MinecraftServer();
    /**
     * VAULT and VAULT2 count as vault levels once put into ServerVaults.VAULTS; WORLD does not.
     */
    static final ServerLevel WORLD = new ServerLevel(SERVER), VAULT = new ServerLevel(SERVER), VAULT2 = new ServerLevel(SERVER);
    static final Block FRAME = new Block(new BlockBehaviour.Properties());
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final String FILE = "vaultcommandblacklist-common.toml";
    @TempDir static Path dir;
    /**
     * The mod's first registered config, loaded from files the tests write.
     */
    static ModConfig config;

    @BeforeAll
    static void construct() {
        // The mod bus must be set before the mod is built, so the listeners it adds land on
        // MOD_BUS.
        FMLJavaModLoadingContext.get().setModEventBus(MOD_BUS);
        new VaultCommandBlacklist();
        MOD_BUS.register(RegistryEvents.class);
        config = ModLoadingContext.get().getConfigs().get(0);
        ServerVaults.VAULTS.put(VAULT, new Vault());
        ServerVaults.VAULTS.put(VAULT2, new Vault());
        ModConfigs.VAULT_PORTAL.getValidFrameBlocks().add(FRAME);
        // FRAME becomes a valid portal frame and stands at POS in WORLD, the only frame the
        // crystal tests click.
        WORLD.m_46597_(POS, FRAME.m_49966_());
    }

    /**
     * Writes a config with commands home and spawn, two messages and the given spans, loads it,
     * then posts common setup so the mod reads the lists again.
     */
    static void setup(String spans) throws IOException {
        Files.writeString(dir.resolve(FILE), "[\"Vault Command Blacklist Config\"]\nvaultCommandBlackList = [\"home\", \"spawn\"]\n"
                + "commandBlockMessageList = [\"No.\", \"Not here.\"]\nrestartWarningTimeSpans = [" + spans + "]\n");
        config.load(dir);
        MOD_BUS.post(new FMLCommonSetupEvent());
    }

    static ServerPlayer player(ServerLevel level, String... tags) {
        ServerPlayer p = new ServerPlayer(level, UUID.randomUUID());
        p.m_19880_().addAll(List.of(tags));
        // Added to the server's player list, where server-wide checks such as the entrance effect
        // can find it.
        SERVER.m_6846_().m_11314_().add(p);
        return p;
    }

    static boolean command(ServerPlayer source, String typed) {
        // True when the command event was canceled.
        return MinecraftForge.EVENT_BUS.post(new CommandEvent(new ParseResults<>(new CommandContextBuilder<>(new CommandSourceStack(source)), () -> typed)));
    }

    static boolean click(ServerPlayer p, Item item, BlockPos pos) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, pos, new ItemStack(item)));
    }

    @Test
    void b1Config() throws IOException {
        // Loading from an empty folder writes the defaults, including sethome, and setup then
        // yields spawn, home, sethome in that order.
        config.load(dir.resolve("fresh"));
        assertTrue(Files.readString(dir.resolve("fresh/" + FILE)).contains("sethome"));
        MOD_BUS.post(new FMLCommonSetupEvent());
        assertEquals(List.of("spawn", "home", "sethome"), VaultCommandBlacklist.COMMAND_BLACKLIST);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            setup("\"01:00:00;02:00:00\"");
        } finally {
            System.setErr(err);
        }
        assertEquals(List.of("home", "spawn"), VaultCommandBlacklist.COMMAND_BLACKLIST);
        assertEquals(List.of("No.", "Not here."), VaultCommandBlacklist.MESSAGES_LIST);
        assertEquals(List.of("01:00:00;02:00:00"), VaultCommandBlacklist.RESTART_TIMESPANS);
        String out = log.toString();
        assertTrue(out.contains("Loaded 2 blacklisted commands.") && out.contains("Loaded 2 blacklist messages."), out);
    }

    @Test
    void b2Blacklist() throws IOException {
        setup("");
        ServerPlayer p = player(VAULT), op = player(VAULT), out = player(WORLD);
        op.permissionLevel = 2;
        assertTrue(command(p, "/home"));
        // Arguments after a blacklisted command still match, and each blocked try sends one
        // message from the list with value 0xFF5555.
        assertTrue(command(p, "/home bed"));
        assertEquals(2, p.messages.size());
        for (var m : p.messages) {
            assertTrue(VaultCommandBlacklist.MESSAGES_LIST.contains(m.getString()));
            assertEquals(0xFF5555, m.m_7383_().m_131135_().m_131265_());
        }
        assertFalse(command(p, "/warp"));
        // Permission level 2, a player outside vaults and a null source all pass, so only the two
        // messages above exist.
        assertFalse(command(op, "/home"));
        assertFalse(command(out, "/home"));
        assertFalse(command(null, "/home"));
        assertEquals(2, p.messages.size() + op.messages.size() + out.messages.size());
    }

    @Test
    void b3Tags() throws IOException {
        setup("");
        for (String tag : List.of("Player1", "Player2")) {
            ServerPlayer p = player(WORLD, tag);
            // Tags Player1 and Player2 block /warp shops even outside a vault, with one message
            // each; Player3 does not.
            assertTrue(command(p, "/warp shops"));
            assertEquals(1, p.messages.size());
        }
        assertFalse(command(player(WORLD, "Player3"), "/warp"));
    }

    @Test
    void b4Crystal() throws IOException {
        // A window from one minute before now to one after; if it wraps past midnight, one end is
        // clamped to LocalTime.MIN or MAX so it stays within one day.
        LocalTime now = LocalTime.now().withNano(0), a = now.minusMinutes(1), b = now.plusMinutes(1);
        if (b.isBefore(a)) {
            if (now.getHour() == 0) a = LocalTime.MIN;
            else b = LocalTime.MAX;
        }
        ServerPlayer p = player(WORLD);
        // A span starting a minute from now does not cover now, so the crystal on the frame is
        // allowed.
        setup("\"" + b + ";" + now.plusMinutes(2) + "\"");
        assertFalse(click(p, ModItems.VAULT_CRYSTAL, POS));
        setup("\"" + a + ";" + b + "\"");
        // Inside the span, another item or a position with no frame still passes without a
        // message.
        assertFalse(click(p, new Item(new Item.Properties()), POS));
        assertFalse(click(p, ModItems.VAULT_CRYSTAL, new BlockPos(1, 64, 0)));
        assertTrue(p.messages.isEmpty());
        // The crystal on the frame is blocked with two messages; a second try is let through with
        // none.
        assertTrue(click(p, ModItems.VAULT_CRYSTAL, POS));
        assertEquals(2, p.messages.size());
        assertFalse(click(p, ModItems.VAULT_CRYSTAL, POS));
        assertEquals(2, p.messages.size());
    }

    @Test
    void b5Entrance() {
        ServerPlayer in1 = player(VAULT), in2 = player(VAULT2), out = player(WORLD), mover = player(WORLD);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(mover));
        // Entering WORLD leaves players in vaults without MobEffects.f_19606_.
        assertNull(in1.m_21124_(MobEffects.f_19606_));
        mover.f_19853_ = VAULT;
        // Entering VAULT gives players already in either vault the effect with values 200 and 15,
        // but not the mover or the WORLD player.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(mover));
        for (ServerPlayer p : List.of(in1, in2)) {
            MobEffectInstance e = p.m_21124_(MobEffects.f_19606_);
            assertEquals(200, e.m_19557_());
            assertEquals(15, e.m_19564_());
        }
        for (ServerPlayer p : List.of(mover, out)) assertNull(p.m_21124_(MobEffects.f_19606_));
    }

    @Test
    void b6Tpaccept() {
        // tpaccept is refused in a vault, so only the WORLD call, b, is recorded.
        assertFalse(TPACommands.tpaccept(player(VAULT), "a"));
        assertTrue(TPACommands.tpaccept(player(WORLD), "b"));
        assertEquals(List.of("b"), TPACommands.ACCEPTED);
    }

    @Test
    void b7Trinkets() {
        // RegistryEvents must subscribe on the mod bus; posting a register event then puts
        // ModTrinkets.NIGHT_VISION under the_vault:night_vision.
        assertEquals(Mod.EventBusSubscriber.Bus.MOD, RegistryEvents.class.getAnnotation(Mod.EventBusSubscriber.class).bus());
        IForgeRegistry<TrinketEffect<?>> registry = IForgeRegistry.create();
        MOD_BUS.post(new RegistryEvent.Register<>(registry));
        assertSame(ModTrinkets.NIGHT_VISION, registry.getValue(new ResourceLocation("the_vault", "night_vision")));
    }
}
