// Stand-in for AE2's CraftConfirmMenu.
package appeng.menu.me.crafting;

import appeng.api.networking.crafting.*;
import appeng.crafting.execution.*;
import net.minecraft.network.*;

public class CraftConfirmMenu {
	public static class SyncableSubmitResult {
		public ICraftingSubmitResult result;

		public SyncableSubmitResult(ICraftingSubmitResult result) { this.result = result; }

		/**
		 * Only the flag and error code are sent; AE2 also sends the error detail.
		 */
		public void writeToPacket(FriendlyByteBuf data) {
			data.writeBoolean(result.successful());
			if (!result.successful()) { data.m_130068_(result.errorCode()); }
		}

		public static ICraftingSubmitResult readFromPacket(FriendlyByteBuf data) {
			if (data.readBoolean()) { return CraftingSubmitResult.successful(null); }
			return new CraftingSubmitResult(null, data.m_130066_(CraftingSubmitErrorCode.class), null);
		}
	}
}
