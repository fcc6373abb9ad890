// Stand-in for AE2's CraftingSubmitErrorCode.
package appeng.api.networking.crafting;

public enum CraftingSubmitErrorCode {
	INCOMPLETE_PLAN,
	CPU_BUSY
}
