/*
 * Opens GridCraftingLockedScreen on the client when a locked-craft message arrives.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.networking;

import com.refinedmods.refinedstorage.screen.grid.CraftingSettingsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.zenvalor.vault_autocrafting.refinedstorage.screen.GridCraftingLockedScreen;

public class ClientProxy {

    private ClientProxy() {
    	//NOOP
    }

    public static void onReceivedCraftingLockedResponseMessage(GridCraftingLockedResponseMessage message) {
    	Screen screen = Minecraft.m_91087_().f_91080_;

    	// If the screen read is a CraftingSettingsScreen, its parent becomes the screen handed to
    	// GridCraftingLockedScreen instead.
    	if (screen instanceof CraftingSettingsScreen settingsScreen) {
    		screen = settingsScreen.getParent();
    	}

    	Minecraft.m_91087_().m_91152_(new GridCraftingLockedScreen(screen, message));
    }
}
