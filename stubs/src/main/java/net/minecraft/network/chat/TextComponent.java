// Stand-in for Minecraft's TextComponent.
package net.minecraft.network.chat;

public class TextComponent implements MutableComponent {
	private final String text;
	private Style style = Style.f_131099_;

	public TextComponent(String text) { this.text = text; }

	@Override
	public String getString() { return text; }

	@Override
	public Style m_7383_() { return style; }

	@Override
	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
	}

	/**
	 * Gives the bare text, unlike Minecraft's description with siblings and style.
	 */
	@Override
	public String toString() { return text; }
}
