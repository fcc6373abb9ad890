// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import java.nio.file.*;

import net.minecraftforge.common.*;

/**
 * Forge's also needs a ModContainer.
 */
public record ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
	public enum Type { COMMON, CLIENT, SERVER }

	public void load(Path configDir) { spec.load(configDir.resolve(fileName)); }
}
