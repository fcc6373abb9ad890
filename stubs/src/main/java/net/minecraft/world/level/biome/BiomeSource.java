// Stand-in for Minecraft's BiomeSource.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;

/**
 * Concrete and holding one name, unlike Minecraft's abstract BiomeSource.
 */
public class BiomeSource {
	public static final Codec<BiomeSource> f_47888_ = new Codec<>((ops, in) -> in instanceof String s ? DataResult.success(new BiomeSource(s))
			: DataResult.error("Not a biome source: " + in), b -> b.biome);
	private final String biome;

	public BiomeSource(String biome) { this.biome = biome; }
}
