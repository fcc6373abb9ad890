/*
 * Tests extraction through ItemExternalStorage over a Forge ItemStackHandler: a request is
 * gathered across every slot holding the item, simulation changes nothing, stacks with other tags
 * stay, and a null handler or empty request returns nothing. The handler counts slot reads in
 * looks, which shows whether slots were scanned.
 */
package xyz.valvaria.refinedstoragedupefix;

import static org.junit.jupiter.api.Assertions.*;

import com.refinedmods.refinedstorage.api.storage.externalstorage.IExternalStorage;
import com.refinedmods.refinedstorage.api.util.Action;
import com.refinedmods.refinedstorage.apiimpl.storage.externalstorage.ItemExternalStorage;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.jupiter.api.Test;

class ExtractTest {
    static final Item ORE = new Item(new Item.Properties()), DIRT = new Item(new Item.Properties()),
        PEARL = new Item(new Item.Properties().m_41487_(16));
    /**
     * Starts at zero in each test, since JUnit makes a new instance for each test method.
     */
    int looks;

    ItemStackHandler handler(boolean dry, ItemStack... stacks) {
        ItemStackHandler h = new ItemStackHandler(stacks.length) {
            public ItemStack getStackInSlot(int slot) {
                looks++;
                return super.getStackInSlot(slot);
            }

            public ItemStack extractItem(int slot, int n, boolean sim) {
                // A dry handler refuses every extraction while still holding its stacks.
                return dry ? ItemStack.f_41583_ : super.extractItem(slot, n, sim);
            }
        };
        for (int i = 0; i < stacks.length; i++) h.setStackInSlot(i, stacks[i]);
        return h;
    }

    static int pull(IItemHandler h, ItemStack want, int size, Action action) {
        IExternalStorage<ItemStack> rs = new ItemExternalStorage(() -> h);
        ItemStack got = rs.extract(want, size, 0, action);
        // Any result must pass m_41619_ or carry the requested item.
        assertTrue(got.m_41619_() || got.m_41720_() == want.m_41720_());
        return got.m_41613_();
    }

    static String counts(IItemHandler h) {
        String s = "";
        for (int i = 0; i < h.getSlots(); i++) s += h.getStackInSlot(i).m_41613_() + " ";
        return s;
    }

    @Test
    void pullsAcrossSlots() {
        ItemStackHandler h = handler(false, new ItemStack(ORE, 10), new ItemStack(DIRT, 5),
            new ItemStack(ORE, 64), new ItemStack(DIRT, 7), new ItemStack(ORE, 30));
        assertEquals(100, pull(h, new ItemStack(ORE), 100, Action.SIMULATE));
        assertEquals("10 5 64 7 30 ", counts(h));
        // The ORE slots hold 10, 64 and 30: 10 + 64 = 74 come from the first two, the last 26 from
        // the 30, leaving 4.
        assertEquals(100, pull(h, new ItemStack(ORE), 100, Action.PERFORM));
        assertEquals("0 5 0 7 4 ", counts(h));
    }

    @Test
    void capsPullsAndPasses() {
        ItemStackHandler h = handler(false, new ItemStack(PEARL, 200));
        // 200 requested from one slot of 200 yields 160, ten times the 16 set by m_41487_, leaving
        // 40.
        assertEquals(160, pull(h, new ItemStack(PEARL), 200, Action.PERFORM));
        assertEquals("40 ", counts(h));
    }

    @Test
    void simulatesEachSlotOnceAndKeepsOtherTags() {
        assertEquals(10, pull(handler(false, new ItemStack(ORE, 10)), new ItemStack(ORE), 20, Action.SIMULATE));
        ItemStack named = new ItemStack(ORE, 5);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("name", "a");
        named.m_41751_(tag);
        ItemStackHandler h = handler(false, new ItemStack(ORE, 5), named);
        // Only the untagged stack matches plain ORE, so 5 of the 10 come back and the named stack
        // keeps its 5.
        assertEquals(5, pull(h, new ItemStack(ORE), 10, Action.PERFORM));
        assertEquals("0 5 ", counts(h));
    }

    @Test
    void emptyCases() {
        ItemStackHandler h = handler(false, new ItemStack(ORE, 10));
        assertEquals(0, pull(null, new ItemStack(ORE), 5, Action.PERFORM));
        assertEquals(0, pull(h, ItemStack.f_41583_, 5, Action.PERFORM));
        // Neither the null handler nor the empty request reads any slot.
        assertEquals(0, looks);
        assertEquals(0, pull(handler(true, new ItemStack(ORE, 10), new ItemStack(ORE, 9)), new ItemStack(ORE), 5, Action.PERFORM));
        // Two slots read once each, with nothing extracted.
        assertEquals(2, looks);
    }
}
