/*
 * JUnit checks for the void generator: VoidWorld must register the codec, the codec must
 * round-trip a settings map holding only biome_source, and a decoded generator must leave a
 * chunk's blocks alone and report flat zero heights.
 */
package com.zallalin.voidworld;

import static com.zallalin.voidworld.EmptyWorldChunkGen.CODEC;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.Blender;
import org.junit.jupiter.api.Test;

class VoidWorldTest {
	/**
	 * Codec calls go through these ops, which hold a new Registry under worldgen/structure_set.
	 */
	final RegistryOps<Object> ops = new RegistryOps<>(Map.of(new ResourceLocation("worldgen/structure_set"), new Registry<>()));
	final Object settings = Map.of("biome_source", "the_void");

	@Test void registersCodec() {
		new VoidWorld();
		assertSame(CODEC, Registry.f_122890_.get(new ResourceLocation("voidworld:empty")));
	}

	@Test void codecRoundTrip() {
		// Decoding then encoding must yield an equal map, so no key is dropped or added.
		assertEquals(settings, CODEC.encodeStart(ops, CODEC.parse(ops, settings).result().get()).result().get());
	}

	@Test void missingBiomeSource() {
		// With biome_source absent, parsing fails and the error text names the key.
		assertTrue(CODEC.parse(ops, Map.of()).error().get().contains("biome_source"));
	}

	@Test void generatesNothing() {
		var g = CODEC.parse(ops, settings).result().get();
		var c = new ChunkAccess();
		var r = new WorldGenRegion();
		var s = new StructureFeatureManager();
		var stone = new Block(new BlockBehaviour.Properties()).m_49966_();
		c.m_6978_(new BlockPos(1, 0, 1), stone, false);
		// getNow(null) returns the chunk only if the future is already complete when handed back.
		assertSame(c, g.m_183489_(Runnable::run, new Blender(), s, c).getNow(null));
		g.m_183621_(r, s, c);
		g.m_183516_(r, 0, new BiomeManager(), s, c, GenerationStep.Carving.AIR);
		g.m_62177_(r, s, c);
		g.m_6929_(r);
		// The block set before the generation calls must survive all of them.
		assertSame(stone, c.m_8055_(new BlockPos(1, 0, 1)));
		for (var t : Heightmap.Types.values()) assertEquals(0, g.m_142647_(3, -9, t, c));
		var col = g.m_141914_(3, -9, c);
		assertEquals(0, col.minY());
		assertArrayEquals(new BlockState[] {Blocks.f_50016_.m_49966_()}, col.column());
		assertArrayEquals(new int[] {0, -256, 512}, new int[] {g.m_142062_(), g.m_6337_(), g.m_6331_()});
		assertSame(g, g.m_6819_(9));
	}
}
