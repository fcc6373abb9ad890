/*
 * Tests a research lock on Refined Storage autocrafting: LOCKED needs RsDisks, FREE needs nothing.
 * Requests from nodes whose owner is missing or unresearched are refused before any calculation,
 * in the crafting manager and through exporters, interfaces and the grid preview. A refused
 * preview sends a message that opens GridCraftingLockedScreen, which draws TEXT and returns to the
 * grid.
 */
package net.zenvalor.vault_autocrafting.refinedstorage;

import static org.junit.jupiter.api.Assertions.*;

import com.refinedmods.refinedstorage.RS;
import com.refinedmods.refinedstorage.apiimpl.network.Network;
import com.refinedmods.refinedstorage.apiimpl.network.grid.handler.ItemGridHandler;
import com.refinedmods.refinedstorage.apiimpl.network.node.*;
import com.refinedmods.refinedstorage.network.NetworkHandler;
import com.refinedmods.refinedstorage.network.grid.GridCraftingPreviewRequestMessage;
import com.refinedmods.refinedstorage.screen.grid.CraftingSettingsScreen;
import iskallia.vault.research.ResearchTree;
import iskallia.vault.world.data.PlayerResearchesData;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.zenvalor.vault_autocrafting.refinedstorage.networking.GridCraftingLockedResponseMessage;
import net.zenvalor.vault_autocrafting.refinedstorage.screen.GridCraftingLockedScreen;
import org.junit.jupiter.api.Test;

class RefinedStorageTest {
    static final ServerLevel LEVEL = new ServerLevel(new MinecraftServer());
    static final BlockPos POS = new BlockPos(0, 0, 0);
    static final Item LOCKED = new Item(new Item.Properties()), FREE = new Item(new Item.Properties());
    static { ResearchTree.CRAFT_LOCKS.put("RsDisks", Set.of(LOCKED)); }
    static final List<String> TEXT = List.of("Research RsDisks to unlock this @119,86", "crafting recipe @168,97");
    /**
     * A new network per test instance, so calculation and started counts begin empty in each test.
     */
    final Network net = new Network();
    final Minecraft mc = Minecraft.m_91087_();

    static UUID owner(boolean researched) {
        var id = UUID.randomUUID();
        if (researched) PlayerResearchesData.get(LEVEL).getResearches(id).unlocked.add("RsDisks");
        return id;
    }

    <T extends NetworkNode> T node(T n, UUID owner) {
        n.setOwner(owner);
        n.onConnected(net);
        return n;
    }

    InterfaceNetworkNode iface(UUID owner) {
        return node(new InterfaceNetworkNode(LEVEL, POS), owner);
    }

    /**
     * Renders the current screen and returns only what that render drew, by slicing the drawn list
     * from its size beforehand.
     */
    List<String> drawLocked() {
        var d = mc.f_91062_.drawn;
        int n = d.size();
        mc.f_91080_.m_6305_(null, 0, 0, 0);
        return List.copyOf(d.subList(n, d.size()));
    }

    @Test
    void r1Manager() {
        var cm = net.craftingManager;
        var stack = new ItemStack(LOCKED);
        // Owner-less and unresearched interfaces get null and trigger no calculation; a researched
        // one and a requester that is not a node both get a result.
        assertNull(cm.request(iface(null), stack, 1));
        assertNull(cm.request(iface(owner(false)), stack, 1));
        assertEquals(0, cm.calculations);
        assertNotNull(cm.request(iface(owner(true)), stack, 1));
        assertNotNull(cm.request("not a node", stack, 1));
    }

    @Test
    void r2Exporter() {
        ExporterNetworkNode ex = null;
        // Each exporter is updated twice, yet only the researched owner's leads to a calculation,
        // and just one; the single started request is that last exporter's, for slot 1.
        for (UUID o : new UUID[] {null, owner(false), owner(true)}) {
            ex = node(new ExporterNetworkNode(LEVEL, POS), o);
            ex.craftingUpgrade = true;
            ex.getItemFilters().setStackInSlot(1, new ItemStack(LOCKED, 2));
            ex.update();
            ex.update();
        }
        assertEquals(1, net.craftingManager.calculations);
        assertEquals(List.of(new SlottedCraftingRequest(ex, 1)), List.copyOf(net.craftingManager.started.values()));
    }

    @Test
    void r3Interface() {
        for (UUID o : new UUID[] {null, owner(false), owner(true)}) {
            var in = iface(o);
            in.exportFilterItems.setStackInSlot(0, new ItemStack(LOCKED));
            in.exportFilterItems.setStackInSlot(1, new ItemStack(FREE));
            in.update();
        }
        // The three interfaces, each filtering LOCKED and FREE, leave two started entries in
        // total.
        assertEquals(2, net.craftingManager.started.size());
    }

    @Test
    void r4GridPreview() {
        var grid = new ItemGridHandler(net);
        var id = UUID.randomUUID();
        grid.craftables.put(id, new ItemStack(LOCKED, 3));
        var player = new ServerPlayer(LEVEL, owner(false));
        // An unresearched player's preview runs no calculation, sends a response to that player
        // and opens the locked screen.
        grid.onCraftingPreviewRequested(player, id, 3, false);
        assertEquals(0, net.craftingManager.calculations);
        assertSame(player, RS.NETWORK_HANDLER.lastTo);
        assertEquals(TEXT, drawLocked());
        grid.onCraftingPreviewRequested(new ServerPlayer(LEVEL, owner(true)), id, 3, false);
        assertNotNull(grid.lastPreview);
    }

    @Test
    void r5ClientScreen() {
        var h = new NetworkHandler();
        h.register();
        var ch = h.getChannel();
        // The locked-response message must take the id right after the preview request message.
        assertEquals(ch.idOf(GridCraftingPreviewRequestMessage.class) + 1, ch.idOf(GridCraftingLockedResponseMessage.class));
        Screen grid = new Screen(new TextComponent("Grid")) {};
        // Whether the grid or a crafting settings screen over it is open, the locked screen
        // replaces it, and its first renderable goes back to the grid itself.
        for (Screen open : new Screen[] {grid, new CraftingSettingsScreen(grid)}) {
            mc.m_91152_(open);
            RS.NETWORK_HANDLER.sendTo(null, new GridCraftingLockedResponseMessage("RsDisks"));
            var locked = assertInstanceOf(GridCraftingLockedScreen.class, mc.f_91080_);
            assertEquals(TEXT, drawLocked());
            locked.renderables.get(0).m_5691_();
            assertSame(grid, mc.f_91080_);
        }
    }
}
