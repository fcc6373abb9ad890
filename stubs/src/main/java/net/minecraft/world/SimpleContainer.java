// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class SimpleContainer {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		java.util.Arrays.fill(items, ItemStack.f_41583_);
	}

	public int m_6643_() { return items.length; }

	/**
	 * An out-of-range slot throws here; Minecraft returns the empty stack.
	 */
	public ItemStack m_8020_(int slot) { return items[slot]; }

	/**
	 * Stores the stack as given; Minecraft also caps its count at the container's limit and marks
	 * the container changed.
	 */
	public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

	public ItemStack m_19173_(ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		for (int pass = 0; pass < 2 && !rest.m_41619_(); pass++) {
			for (int i = 0; i < items.length && !rest.m_41619_(); i++) {
				ItemStack slot = items[i];
				if (pass == 1 && slot.m_41619_()) {
					items[i] = rest.m_41777_();
					rest = ItemStack.f_41583_;
				} else if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, rest)) {
					int moved = Math.min(rest.m_41613_(), slot.m_41741_() - slot.m_41613_());
					slot.m_41769_(moved);
					rest.m_41774_(moved);
				}
			}
		}
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	public void m_7797_(ListTag tag) {
		for (int i = 0; i < tag.size(); i++) {
			ItemStack stack = ItemStack.m_41712_(tag.m_128728_(i));
			if (!stack.m_41619_()) { m_19173_(stack); }
		}
	}

	public ListTag m_7927_() {
		ListTag list = new ListTag();
		for (ItemStack stack : items) {
			if (!stack.m_41619_()) { list.add(stack.m_41739_(new CompoundTag())); }
		}
		return list;
	}
}
