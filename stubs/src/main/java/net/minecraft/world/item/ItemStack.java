// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	/**
	 * The empty stack holds a null item in this stub; Minecraft's empty stack holds air.
	 */
	public static final ItemStack f_41583_ = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
		ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
		if (tag.m_128441_("tag")) { stack.tag = tag.m_128469_("tag").m_6426_(); }
		return stack;
	}

	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		tag.m_128344_("Count", (byte) count);
		if (this.tag != null) { tag.m_128365_("tag", this.tag.m_6426_()); }
		return tag;
	}

	public boolean m_41619_() { return item == null || count <= 0; }

	/**
	 * An empty stack gives null here, where Minecraft gives the air item.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }

	public int m_41613_() { return m_41619_() ? 0 : count; }

	public void m_41764_(int count) { this.count = count; }

	public void m_41769_(int amount) { count += amount; }

	public void m_41774_(int amount) { count -= amount; }

	public int m_41741_() { return m_41619_() ? 64 : item.m_41459_(); }

	public void m_41751_(CompoundTag tag) { this.tag = tag; }

	public ItemStack m_41777_() {
		if (m_41619_()) { return f_41583_; }
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
}
