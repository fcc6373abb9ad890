// Stand-in for Minecraft's CraftingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public interface CraftingRecipe {
	ItemStack m_8043_();
}
