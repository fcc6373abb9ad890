// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem {
	public static ResourceLocation shaderTexture;

	/**
	 * The unit is ignored, unlike Blaze3D, which keeps one texture per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation texture) { shaderTexture = texture; }
}
