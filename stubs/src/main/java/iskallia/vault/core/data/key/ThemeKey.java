// Stand-in for The Vault's ThemeKey.
package iskallia.vault.core.data.key;

import net.minecraft.resources.*;

public class ThemeKey extends NamedKey {
	private final int color;

	public ThemeKey(ResourceLocation id, String name, int color) {
		super(id, name);
		this.color = color;
	}

	public int getColor() { return color; }
}
