// Stand-in for AE2's CraftingSubmitResult.
package appeng.crafting.execution;

import appeng.api.networking.crafting.*;

public record CraftingSubmitResult(ICraftingLink link, CraftingSubmitErrorCode errorCode, Object errorDetail)
		implements ICraftingSubmitResult {
	public static final ICraftingSubmitResult INCOMPLETE_PLAN = new CraftingSubmitResult(null, CraftingSubmitErrorCode.INCOMPLETE_PLAN, null);

	public static ICraftingSubmitResult successful(ICraftingLink link) { return new CraftingSubmitResult(link, null, null); }

	@Override
	public boolean successful() { return errorCode == null; }
}
