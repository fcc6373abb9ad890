/*
 * Tests a research lock on two machines: item is locked behind research M+ok, which only ok has
 * unlocked. Assemblicators owned by locked or by nobody fail every formula path, a crafter placed
 * by locked ejects its result, and ok or a non-player placer gets output.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.crafter.*;
import iskallia.vault.research.ResearchTree;
import iskallia.vault.world.data.PlayerResearchesData;
import java.util.*;
import mekanism.common.content.assemblicator.RecipeFormula;
import mekanism.common.tile.machine.TileEntityFormulaicAssemblicator;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.zenvalor.vault_autocrafting.create.api.IMechanicalCrafterBlockEntity;
import org.junit.jupiter.api.Test;

class MachinesTest {
    ServerLevel level = new ServerLevel(new MinecraftServer());
    BlockPos pos = new BlockPos(0, 0, 0);
    Item item = new Item(new Item.Properties());
    UUID locked = UUID.randomUUID(), ok = UUID.randomUUID();
    {
        ResearchTree.CRAFT_LOCKS.put("M" + ok, Set.of(item));
        PlayerResearchesData.get(level).getResearches(ok).unlocked.add("M" + ok);
    }

    TileEntityFormulaicAssemblicator machine(UUID owner) {
        var m = new TileEntityFormulaicAssemblicator(null, pos, null);
        level.m_151523_(m, pos);
        m.setOwnerUUID(owner);
        m.formula = m.formulaItem = m.gridFormula = new RecipeFormula(() -> new ItemStack(item));
        m.recalculateRecipe();
        return m;
    }

    /**
     * Runs each formula path on a fresh machine and records, in order, whether it held: valid
     * formula, formula loaded, formula encoded, computer encode without IllegalStateException, and
     * a craft.
     */
    List<Boolean> paths(UUID owner) {
        var m = machine(owner);
        boolean has = m.hasValidFormula(), computer = true;
        m.loadFormula();
        // Cleared so the check after encodeFormula shows whether encoding set it again.
        m.formulaItem = null;
        m.encodeFormula();
        try { m.computerEncodeFormula(); } catch (IllegalStateException e) { computer = false; }
        m.setOwnerUUID(ok); // crafts only if recalculateRecipe kept the output
        return List.of(has, m.formula != null, m.formulaItem != null, computer, m.doSingleCraft());
    }

    @Test
    void assemblicator() {
        var none = Collections.nCopies(5, false);
        assertEquals(none, paths(locked));
        assertEquals(none, paths(null));
        assertEquals(Collections.nCopies(5, true), paths(ok));
        // The recipe is computed while ok owns the machine, then the owner changes; the craft must
        // still be refused.
        var m = machine(ok);
        m.setOwnerUUID(locked);
        assertFalse(m.doSingleCraft());
        assertTrue(m.output.m_41619_());
    }

    MechanicalCrafterBlockEntity crafter(UUID player) {
        var c = new MechanicalCrafterBlockEntity(new BlockEntityType<>(), pos, null);
        level.m_151523_(c, pos);
        // A null player means a plain LivingEntity places the block, giving the non-player case.
        var placer = player == null ? new LivingEntity(level, ok) : new ServerPlayer(level, player);
        new MechanicalCrafterBlock(null).m_6402_(level, pos, null, placer, null);
        c.grid.add(c.gridResult = new ItemStack(item));
        c.tick();
        return c;
    }

    @Test
    void mechanicalCrafter() {
        var c = crafter(locked);
        // The locked placer gets no output and one ejected stack.
        assertEquals(List.of(0, 1), List.of(c.output.size(), c.ejected.size()));
        for (var id : new UUID[] {ok, null}) assertEquals(1, crafter(id).output.size());
        var tag = new CompoundTag();
        // With true no PlayerUUID key is written; with false it is, and reading it restores the
        // locked id on a crafter whose placer left it null.
        c.write(tag, true);
        assertFalse(tag.m_128441_("PlayerUUID"));
        c.write(tag, false);
        var loaded = (IMechanicalCrafterBlockEntity) crafter(null);
        assertNull(loaded.getPlayerUUID());
        ((MechanicalCrafterBlockEntity) loaded).read(tag, false);
        assertEquals(locked, loaded.getPlayerUUID());
    }
}
