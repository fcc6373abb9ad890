// Stand-in for Refined Storage's CraftingSettingsScreen.
package com.refinedmods.refinedstorage.screen.grid;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

public class CraftingSettingsScreen extends Screen {
	private final Screen parent;

	public CraftingSettingsScreen(Screen parent) {
		super(new TextComponent("Crafting settings"));
		this.parent = parent;
	}

	public Screen getParent() { return parent; }
}
