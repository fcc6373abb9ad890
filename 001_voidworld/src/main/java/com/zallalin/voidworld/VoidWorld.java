/*
 * Forge mod entry point: constructing it registers EmptyWorldChunkGen.CODEC in Registry.f_122890_
 * under the id voidworld:empty.
 */
package com.zallalin.voidworld;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

@Mod(VoidWorld.MODID)
public class VoidWorld {
	public static final String MODID = "voidworld";

	public VoidWorld() {
		Registry.m_122965_(Registry.f_122890_, new ResourceLocation(MODID, "empty"), EmptyWorldChunkGen.CODEC);
	}
}
