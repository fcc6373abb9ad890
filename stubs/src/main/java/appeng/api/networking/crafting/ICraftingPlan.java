// Stand-in for AE2's ICraftingPlan.
package appeng.api.networking.crafting;

import appeng.api.stacks.*;

public interface ICraftingPlan {
	GenericStack finalOutput();
}
