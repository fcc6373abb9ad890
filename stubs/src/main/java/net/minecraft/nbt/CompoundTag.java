// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128441_(String key) { return values.containsKey(key); }

	public void m_128344_(String key, byte value) { values.put(key, value); }

	/**
	 * Only a stored byte is returned; Minecraft's getter also reads any other numeric tag.
	 */
	public byte m_128445_(String key) { return values.get(key) instanceof Byte b ? b : 0; }

	public void m_128359_(String key, String value) { values.put(key, value); }

	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

	public void m_128362_(String key, UUID value) { values.put(key, value); }

	public UUID m_128342_(String key) { return (UUID) values.get(key); }

	public void m_128365_(String key, Tag value) { values.put(key, value); }

	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }

	@Override
	public int hashCode() { return values.hashCode(); }
}
