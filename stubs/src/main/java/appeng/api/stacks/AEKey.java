// Stand-in for AE2's AEKey.
package appeng.api.stacks;

import net.minecraft.resources.*;

public record AEKey(ResourceLocation getId) {
}
