// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
	RED('c', 0xFF5555),
	YELLOW('e', 0xFFFF55);

	private final char code;
	private final int color;

	ChatFormatting(char code, int color) {
		this.code = code;
		this.color = color;
	}

	public Integer m_126665_() { return color; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
