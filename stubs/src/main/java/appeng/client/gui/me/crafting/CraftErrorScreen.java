// Stand-in for AE2's CraftErrorScreen.
package appeng.client.gui.me.crafting;

import appeng.api.networking.crafting.*;
import appeng.client.gui.*;
import appeng.menu.me.crafting.*;
import net.minecraft.network.chat.*;

public class CraftErrorScreen extends AESubScreen<CraftConfirmMenu, CraftConfirmScreen> {
	public CraftErrorScreen(CraftConfirmScreen parent, CraftingSubmitErrorCode errorCode, Object data) {
		super(parent, "/screens/craft_error.json");
		// Ignores the data argument and shows plain English text, whereas AE2 shows a translated
		// message built from the error detail.
		setTextContent("errorText", new TextComponent("Crafting job failed: " + errorCode));
	}
}
