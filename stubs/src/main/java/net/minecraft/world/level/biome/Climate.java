// Stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

public class Climate {
	public static Sampler m_207841_() { return new Sampler(); }

	public static class Sampler {
	}
}
