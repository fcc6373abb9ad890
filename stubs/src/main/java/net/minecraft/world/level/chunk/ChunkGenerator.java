// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.Products.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.*;
import net.minecraft.world.level.levelgen.structure.*;

public abstract class ChunkGenerator {
	protected final Registry<StructureSet> structureSets;
	protected final BiomeSource f_62137_;

	/**
	 * The overrides argument is ignored here; Minecraft's constructor keeps it.
	 */
	public ChunkGenerator(Registry<StructureSet> structureSets, Optional<?> structureOverrides, BiomeSource biomeSource) {
		this.structureSets = structureSets;
		this.f_62137_ = biomeSource;
	}

	protected static <T extends ChunkGenerator> P1<Mu<T>, Registry<StructureSet>> m_208005_(Instance<T> instance) {
		return instance.group(new MapCodec<Registry<StructureSet>>((ops, m) -> {
			Registry<?> g = ops instanceof RegistryOps<?> r ? r.registries().get(new ResourceLocation("worldgen/structure_set")) : null;
			return g != null ? DataResult.success((Registry<StructureSet>) g) : DataResult.error("No structure set registry");
		}, (g, m) -> {}).forGetter(g -> g.structureSets));
	}

	protected abstract Codec<? extends ChunkGenerator> m_6909_();
	public abstract ChunkGenerator m_6819_(long seed);
	public abstract Climate.Sampler m_183403_();
	public abstract int m_6331_();
	public abstract void m_207076_(List<String> info, BlockPos pos);
	public abstract void m_183621_(WorldGenRegion r, StructureFeatureManager s, ChunkAccess c);
	public abstract void m_6929_(WorldGenRegion r);
	public abstract void m_183516_(WorldGenRegion r, long seed, BiomeManager b, StructureFeatureManager s, ChunkAccess c, GenerationStep.Carving step);
	public abstract int m_142062_();
	public abstract int m_142647_(int x, int z, Heightmap.Types type, LevelHeightAccessor h);
	public abstract NoiseColumn m_141914_(int x, int z, LevelHeightAccessor h);
	public abstract int m_6337_();
	public abstract void m_62177_(WorldGenLevel l, StructureFeatureManager s, ChunkAccess c);
	public abstract CompletableFuture<ChunkAccess> m_183489_(Executor e, Blender b, StructureFeatureManager s, ChunkAccess c);
}
