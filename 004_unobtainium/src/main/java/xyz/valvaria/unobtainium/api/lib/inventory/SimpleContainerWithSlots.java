/*
 * Nine-slot-per-row inventory that saves each stack with its slot index so loading restores
 * positions, and splits oversized stacks before normal insertion.
 */
package xyz.valvaria.unobtainium.api.lib.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class SimpleContainerWithSlots extends SimpleContainer {

    public SimpleContainerWithSlots(int containerRows) {
        // Three rows give 27 slots.
        super(containerRows * 9);
    }

    @Override
    public void m_7797_(ListTag tag) {
        // Reset every slot first so a slot missing from the tag does not keep its previous stack.
        for(int i = 0; i < this.m_6643_(); ++i) {
            this.m_6836_(i, ItemStack.f_41583_);
        }

        for(int tagIndex = 0; tagIndex < tag.size(); ++tagIndex) {
            CompoundTag slotTag = tag.m_128728_(tagIndex);
            // The slot is stored as a signed byte; masking reads it unsigned, so slot 200, saved
            // as -56, comes back as 200.
            int slot = slotTag.m_128445_("Slot") & 255;
            if (slot >= 0 && slot < this.m_6643_()) {
                this.m_6836_(slot, ItemStack.m_41712_(slotTag));
            }
        }

    }
    @Override
    public ListTag m_7927_() {
        ListTag list = new ListTag();

        for(int i = 0; i < this.m_6643_(); ++i) {
            ItemStack stack = this.m_8020_(i);
            if (!stack.m_41619_()) {
                CompoundTag slotTag = new CompoundTag();
                slotTag.m_128344_("Slot", (byte)i);
                stack.m_41739_(slotTag);
                list.add(slotTag);
            }
        }

        return list;
    }


    @Override
    public @NotNull ItemStack m_19173_(ItemStack itemStack) {
        // Oversized stacks are inserted one max-size portion at a time; the rest stays on the original stack
        if(itemStack.m_41613_() > itemStack.m_41741_()) {
            ItemStack copy = itemStack.m_41777_();
            copy.m_41764_(itemStack.m_41741_());
            copy = super.m_19173_(copy);
            // With 100 items, a maximum of 64 and 10 not inserted, the original stack becomes 100
            // - 64 + 10 = 46.
            itemStack.m_41764_(itemStack.m_41613_() - itemStack.m_41741_() + copy.m_41613_());
            return itemStack;
        }

        return super.m_19173_(itemStack);
    }
}
