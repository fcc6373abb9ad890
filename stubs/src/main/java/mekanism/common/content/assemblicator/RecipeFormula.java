// Stand-in for Mekanism's RecipeFormula.
package mekanism.common.content.assemblicator;

import net.minecraft.world.item.crafting.*;

public class RecipeFormula {
	private final CraftingRecipe recipe;

	public RecipeFormula(CraftingRecipe recipe) { this.recipe = recipe; }

	public boolean isValidFormula() { return recipe != null; }

	public CraftingRecipe getRecipe() { return recipe; }
}
