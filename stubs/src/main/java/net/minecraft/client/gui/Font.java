// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public class Font {
	public static final int CHAR_WIDTH = 6;
	public final int f_92713_ = 9;
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Every character counts as six wide here; Minecraft measures each glyph.
	 */
	public int m_92724_(FormattedCharSequence text) { return text.getString().length() * CHAR_WIDTH; }

	/**
	 * Breaks only at spaces, so a word wider than maxWidth stays whole on its own line.
	 */
	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String line = "";
		for (String word : text.getString().split(" ")) {
			String joined = line.isEmpty() ? word : line + " " + word;
			if (!line.isEmpty() && joined.length() * CHAR_WIDTH > maxWidth) {
				String done = line;
				lines.add(() -> done);
				joined = word;
			}
			line = joined;
		}
		String last = line;
		lines.add(() -> last);
		return lines;
	}

	/**
	 * Records the text and position instead of rendering.
	 */
	public int m_92877_(PoseStack poseStack, FormattedCharSequence text, float x, float y, int color) {
		drawn.add(text.getString() + " @" + (int) x + "," + (int) y);
		return (int) x + m_92724_(text);
	}
}
