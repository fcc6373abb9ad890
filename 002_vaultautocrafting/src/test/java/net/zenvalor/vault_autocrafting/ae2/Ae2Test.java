/*
 * Tests the research lock on AE2 crafting jobs: a one-item plan for an item locked behind Hoppers
 * fails with INCOMPLETE_PLAN and an AutocraftingError naming the research, whether a player
 * submits or a machine traced to its owner, until that owner unlocks it. Other tests send results
 * through SyncableSubmitResult's packet form and check CraftErrorScreen text.
 */
package net.zenvalor.vault_autocrafting.ae2;

import static appeng.api.networking.crafting.CraftingSubmitErrorCode.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.features.IPlayerRegistry;
import appeng.api.networking.crafting.*;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.*;
import appeng.client.gui.me.crafting.*;
import appeng.crafting.execution.*;
import appeng.me.GridNode;
import appeng.menu.me.crafting.CraftConfirmMenu.SyncableSubmitResult;
import io.netty.buffer.Unpooled;
import iskallia.vault.research.ResearchTree;
import iskallia.vault.world.data.PlayerResearchesData;
import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.zenvalor.vault_autocrafting.ae2.utils.AutocraftingError;
import org.junit.jupiter.api.Test;

class Ae2Test {
    static final ServerLevel LEVEL = new ServerLevel(new MinecraftServer());
    static final ResourceLocation ID = new ResourceLocation("ae2test", "hopper");
    static final ICraftingPlan PLAN = () -> new GenericStack(new AEKey(ID), 1);
    static {
        // Registers the plan's item id and locks that item behind Hoppers before any test submits.
        Item hopper = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(ID, hopper);
        ResearchTree.CRAFT_LOCKS.put("Hoppers", Set.of(hopper));
    }

    static ICraftingSubmitResult submit(CraftingCpuLogic cpu, IActionSource src) {
        return cpu.trySubmitJob(null, PLAN, src, null);
    }

    /**
     * Passes only for a refusal with INCOMPLETE_PLAN; a null research expects no detail at all.
     */
    static void assertLocked(ICraftingSubmitResult r, String research) {
        assertFalse(r.successful());
        assertEquals(INCOMPLETE_PLAN, r.errorCode());
        if (research == null) assertNull(r.errorDetail());
        else assertEquals(research, ((AutocraftingError) r.errorDetail()).getModName());
    }

    static UUID player() { return UUID.randomUUID(); }

    @Test
    void a1PlayerLockedUntilResearched() {
        UUID id = player();
        CraftingCpuLogic cpu = new CraftingCpuLogic();
        IActionSource src = IActionSource.ofPlayer(new ServerPlayer(LEVEL, id));
        assertLocked(submit(cpu, src), "Hoppers");
        // A refused submit must leave the CPU without a job.
        assertNull(cpu.job);
        PlayerResearchesData.get(LEVEL).getResearches(id).unlocked.add("Hoppers");
        assertTrue(submit(cpu, src).successful());
        assertSame(PLAN, cpu.job);
    }

    @Test
    void a2MachineCheckedAgainstOwner() {
        UUID id = player();
        // Kept between 1000 and 2^30 + 999, so the negated id used below is negative and can't
        // equal it.
        int aeId = new Random().nextInt(1 << 30) + 1000;
        IPlayerRegistry.PROFILES.put(aeId, id);
        CraftingCpuLogic cpu = new CraftingCpuLogic();
        IActionSource src = IActionSource.ofMachine(() -> new GridNode(LEVEL, aeId));
        assertLocked(submit(cpu, src), "Hoppers");
        // A node whose id maps to no profile, and an empty source, have no owner to name, so they
        // fail with no detail.
        assertLocked(submit(cpu, IActionSource.ofMachine(() -> new GridNode(LEVEL, -aeId))), null);
        assertLocked(submit(cpu, IActionSource.empty()), null);
        assertNull(cpu.job);
        PlayerResearchesData.get(LEVEL).getResearches(id).unlocked.add("Hoppers");
        assertTrue(submit(cpu, src).successful());
        assertSame(PLAN, cpu.job);
    }

    /**
     * Writes a result to a packet buffer and reads it back, requiring every written byte to be
     * consumed.
     */
    static ICraftingSubmitResult sync(ICraftingSubmitResult r) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        new SyncableSubmitResult(r).writeToPacket(buf);
        ICraftingSubmitResult back = SyncableSubmitResult.readFromPacket(buf);
        assertEquals(0, buf.readableBytes());
        return back;
    }

    @Test
    void a3SyncKeepsResearchName() {
        ICraftingSubmitResult locked = submit(new CraftingCpuLogic(), IActionSource.ofPlayer(new ServerPlayer(LEVEL, player())));
        assertLocked(sync(locked), "Hoppers");
        // The stock INCOMPLETE_PLAN result must come back equal, CPU_BUSY keeps its code with a
        // null detail, and success stays successful.
        assertEquals(CraftingSubmitResult.INCOMPLETE_PLAN, sync(CraftingSubmitResult.INCOMPLETE_PLAN));
        assertEquals(CPU_BUSY, sync(new CraftingSubmitResult(null, CPU_BUSY, null)).errorCode());
        assertTrue(sync(CraftingSubmitResult.successful(null)).successful());
    }

    @Test
    void a4ErrorScreenText() {
        // Reference text for CPU_BUSY without a detail.
        String stock = new CraftErrorScreen(null, CPU_BUSY, null).getTextContent("errorText").getString();
        // The research message appears only for INCOMPLETE_PLAN with an AutocraftingError;
        // CPU_BUSY with one still shows the stock text, and INCOMPLETE_PLAN without one gets a
        // generic line naming the code.
        assertEquals("Research Hoppers to unlock this crafting recipe",
                new CraftErrorScreen(null, INCOMPLETE_PLAN, new AutocraftingError("Hoppers")).getTextContent("errorText").getString());
        assertEquals(stock, new CraftErrorScreen(null, CPU_BUSY, new AutocraftingError("Hoppers")).getTextContent("errorText").getString());
        assertEquals("Crafting job failed: INCOMPLETE_PLAN",
                new CraftErrorScreen(null, INCOMPLETE_PLAN, null).getTextContent("errorText").getString());
    }
}
