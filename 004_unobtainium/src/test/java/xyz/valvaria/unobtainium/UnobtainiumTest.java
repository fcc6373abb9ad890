/*
 * Tests three pieces: the teleport listener titles the objective and subtitles the theme name with
 * its value, falling back to Unknown; a mixin accessor sets a chest's vault flag; and
 * SimpleContainerWithSlots saves by slot index, loads by overwriting, and fills one slot from an
 * oversized stack.
 */
package xyz.valvaria.unobtainium;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import iskallia.vault.block.entity.VaultChestTileEntity;
import iskallia.vault.core.data.key.ThemeKey;
import iskallia.vault.core.vault.Vault;
import iskallia.vault.core.vault.VaultRegistry;
import iskallia.vault.core.vault.WorldManager;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.core.vault.player.ClassicListenersLogic;
import iskallia.vault.core.world.storage.VirtualWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import xyz.valvaria.unobtainium.api.lib.inventory.SimpleContainerWithSlots;
import xyz.valvaria.unobtainium.mixin.the_vault.accessors.VaultChestTileEntityAccessor;

class UnobtainiumTest {
    static final Item STONE = new Item(new Item.Properties()), DIRT = new Item(new Item.Properties());
    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("t:stone"), STONE);
        ForgeRegistries.ITEMS.register(new ResourceLocation("t:dirt"), DIRT);
    }

    /**
     * Registers the objective name and the Crystal Caves theme, teleports a new player into a
     * vault with the given theme id, and requires exactly two packets, the first a title reading
     * Elixir with value 14536734.
     */
    static ServerPlayer teleport(String theme) {
        ClassicListenersLogic.OBJECTIVE_NAMES.put("elixir", "Elixir");
        VaultRegistry.THEME.register(new ThemeKey(new ResourceLocation("t:caves"), "Crystal Caves", 0x55AAFF));
        Vault vault = new Vault().set(Vault.OBJECTIVES, new Objectives().set(Objectives.KEY, "elixir"))
                .set(Vault.WORLD, new WorldManager().set(WorldManager.THEME, new ResourceLocation(theme)));
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(new ServerLevel(server), UUID.randomUUID());
        new ClassicListenersLogic().onTeleport(new VirtualWorld(server), vault, player);
        assertEquals(2, player.f_8906_.sent.size());
        Component title = ((ClientboundSetTitleTextPacket) player.f_8906_.sent.get(0)).m_179392_();
        assertEquals("Elixir", title.getString());
        assertEquals(14536734, title.m_7383_().m_131135_().m_131265_());
        return player;
    }

    static Component subtitle(ServerPlayer player) {
        return ((ClientboundSetSubtitleTextPacket) player.f_8906_.sent.get(1)).m_179387_();
    }

    @Test
    void teleportSendsObjectiveTitleAndThemeSubtitle() {
        Component sub = subtitle(teleport("t:caves"));
        assertEquals("Crystal Caves", sub.getString());
        assertEquals(0x55AAFF, sub.m_7383_().m_131135_().m_131265_());
        // An unregistered theme id falls back to Unknown with value 16777215.
        sub = subtitle(teleport("t:nowhere"));
        assertEquals("Unknown", sub.getString());
        assertEquals(16777215, sub.m_7383_().m_131135_().m_131265_());
    }

    @Test
    void accessorSetsVaultChestFlag() {
        VaultChestTileEntity chest = new VaultChestTileEntity(new BlockPos(0, 0, 0), null);
        ((VaultChestTileEntityAccessor) chest).setVaultChest(true);
        // Setting true through the accessor must be seen by isVaultChest.
        assertTrue(chest.isVaultChest());
    }

    @Test
    void containerSavesAndLoadsBySlot() {
        SimpleContainerWithSlots box = new SimpleContainerWithSlots(2);
        // A size argument of 2 gives 18 from m_6643_, so slots run 0 to 17.
        assertEquals(18, box.m_6643_());
        box.m_6836_(0, new ItemStack(STONE, 5));
        box.m_6836_(17, new ItemStack(DIRT, 7));
        ListTag saved = box.m_7927_();
        // Only the two filled slots are saved, each tagged with its index in Slot.
        assertEquals(2, saved.size());
        assertEquals(0, saved.m_128728_(0).m_128445_("Slot"));
        assertEquals(17, saved.m_128728_(1).m_128445_("Slot"));
        CompoundTag past = new ItemStack(STONE, 3).m_41739_(new CompoundTag());
        // An extra entry at Slot 18, one past the last index, added before loading.
        past.m_128344_("Slot", (byte) 18);
        saved.add(past);

        SimpleContainerWithSlots other = new SimpleContainerWithSlots(2);
        for (int i = 0; i < 18; i++) other.m_6836_(i, new ItemStack(DIRT, 1));
        // Loading replaces every slot: the dirt in slots 1 to 16 is expected gone, slots 0 and 17
        // get the saved stacks, and the Slot 18 entry raises no error.
        other.m_7797_(saved);
        for (int i = 1; i < 17; i++) assertTrue(other.m_8020_(i).m_41619_());
        assertTrue(other.m_8020_(0).m_41720_() == STONE && other.m_8020_(0).m_41613_() == 5);
        assertTrue(other.m_8020_(17).m_41720_() == DIRT && other.m_8020_(17).m_41613_() == 7);
    }

    @Test
    void oversizedStackGoesInOnePortion() {
        SimpleContainerWithSlots box = new SimpleContainerWithSlots(1);
        // Slots 0 to 7 hold 64 dirt each and slot 8 holds 10 stone.
        for (int i = 0; i < 8; i++) box.m_6836_(i, new ItemStack(DIRT, 64));
        box.m_6836_(8, new ItemStack(STONE, 10));
        ItemStack hundred = new ItemStack(STONE, 100);
        // The same stack comes back: 54 moved into slot 8, raising it from 10 to 64 and leaving
        // 100 − 54 = 46.
        assertSame(hundred, box.m_19173_(hundred));
        assertEquals(46, hundred.m_41613_());
        assertEquals(64, box.m_8020_(8).m_41613_());
    }
}
