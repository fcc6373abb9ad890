// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.chunk.*;

public class Registry<T> {
	public static final Registry<Codec<? extends ChunkGenerator>> f_122890_ = new Registry<>();
	private final Map<ResourceLocation, T> entries = new HashMap<>();

	public T get(ResourceLocation id) { return entries.get(id); }

	public static <T> T m_122965_(Registry<? super T> registry, ResourceLocation id, T value) {
		registry.entries.put(id, value);
		return value;
	}
}
