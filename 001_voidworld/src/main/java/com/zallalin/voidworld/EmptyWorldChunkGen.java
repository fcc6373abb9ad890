/*
 * A chunk generator that adds nothing to chunks. Each generation hook is empty or hands its input
 * straight back. Height queries answer 0, and column queries return one fixed single-entry column.
 * The codec rebuilds instances through the constructor from the inherited fields plus the biome
 * source, and no seed-dependent state is kept.
 */
package com.zallalin.voidworld;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureFeatureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public class EmptyWorldChunkGen extends ChunkGenerator {
	/**
	 * Joins the fields from m_208005_ with "biome_source", which is read back from the inherited
	 * f_62137_. apply passes them to the constructor in that order, so the field order must match
	 * the constructor's parameter order.
	 */
	public static final Codec<EmptyWorldChunkGen> CODEC = RecordCodecBuilder.create((instance) ->
			m_208005_(instance)
					.and(BiomeSource.f_47888_.fieldOf("biome_source").forGetter(gen -> gen.f_62137_))
					.apply(instance, instance.stable(EmptyWorldChunkGen::new))
	);

	public EmptyWorldChunkGen(Registry<StructureSet> structureSets, BiomeSource biomeSource) {
		// An empty Optional goes to the superclass's middle argument, and this class stores
		// nothing of its own.
		super(structureSets, Optional.empty(), biomeSource);
	}

	@Override
	protected Codec<? extends ChunkGenerator> m_6909_() {
		return CODEC;
	}

	@Override
	public ChunkGenerator m_6819_(long seed) {
		// Returns the same instance for any seed, because nothing here depends on the seed.
		return this;
	}

	@Override
	public Climate.Sampler m_183403_() {
		return Climate.m_207841_();
	}

	@Override
	public int m_6331_() {
		return 512;
	}

	@Override
	public void m_207076_(List<String> info, BlockPos pos) {

	}

	@Override
	public void m_183621_(WorldGenRegion pLevel, StructureFeatureManager pStructureManager, ChunkAccess pChunk) {

	}

	@Override
	public void m_6929_(WorldGenRegion pLevel) {

	}

	@Override
	public void m_183516_(WorldGenRegion pLevel, long seed, BiomeManager biomeManager, StructureFeatureManager pStructureManager, ChunkAccess pChunk, GenerationStep.Carving pStep) {

	}

	@Override
	public int m_142062_() {
		return 0;
	}

	@Override
	public int m_142647_(int pX, int pZ, Heightmap.Types pType, LevelHeightAccessor pHeight) {
		return 0;
	}

	@Override
	public NoiseColumn m_141914_(int pX, int pZ, LevelHeightAccessor pHeight) {
		// Every x/z gets the same column: a one-entry array starting at 0 that holds the default
		// state of Blocks.f_50016_.
		return new NoiseColumn(0, new BlockState[] {
				Blocks.f_50016_.m_49966_()
		});
	}

	@Override
	public int m_6337_() {
		return -256;
	}

	@Override
	public void m_62177_(WorldGenLevel worldGenLevel, StructureFeatureManager structureFeatureManager, ChunkAccess chunkAccess) {

	}

	@Override
	public CompletableFuture<ChunkAccess> m_183489_(Executor pExecutor, Blender pBlendingData, StructureFeatureManager pStructureManager, ChunkAccess pChunk) {
		// Returns an already-completed future without using the executor, so no fill work is
		// scheduled and the chunk is returned unchanged.
		return CompletableFuture.completedFuture(pChunk);
	}
}
