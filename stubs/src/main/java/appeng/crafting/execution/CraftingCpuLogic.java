// Stand-in for AE2's CraftingCpuLogic.
package appeng.crafting.execution;

import appeng.api.networking.*;
import appeng.api.networking.crafting.*;
import appeng.api.networking.security.*;

public class CraftingCpuLogic {
	public ICraftingPlan job;

	/**
	 * Always succeeds and replaces any job, unlike AE2, which rejects a busy CPU.
	 */
	public ICraftingSubmitResult trySubmitJob(IGrid grid, ICraftingPlan plan, IActionSource src, ICraftingRequester requester) {
		job = plan;
		return CraftingSubmitResult.successful(null);
	}
}
