// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
	void register(ResourceLocation name, V value);

	V getValue(ResourceLocation name);

	Collection<V> getValues();

	ResourceLocation getKey(V value);

	/**
	 * No such factory in Forge; here a map in insertion order.
	 */
	static <V> IForgeRegistry<V> create() {
		Map<ResourceLocation, V> map = new LinkedHashMap<>();
		return new IForgeRegistry<>() {
			public void register(ResourceLocation name, V value) { map.put(name, value); }
			public V getValue(ResourceLocation name) { return map.get(name); }
			public Collection<V> getValues() { return map.values(); }
			public ResourceLocation getKey(V value) { return map.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
		};
	}
}
