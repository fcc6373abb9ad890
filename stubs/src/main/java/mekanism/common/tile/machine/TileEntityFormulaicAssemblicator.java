// Stand-in for Mekanism's TileEntityFormulaicAssemblicator.
package mekanism.common.tile.machine;

import mekanism.api.*;
import mekanism.api.providers.*;
import mekanism.common.content.assemblicator.*;
import mekanism.common.tile.prefab.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class TileEntityFormulaicAssemblicator extends TileEntityConfigurableMachine {
	private ItemStack lastOutputStack = ItemStack.f_41583_;
	private NonNullList<ItemStack> lastRemainingItems = NonNullList.m_122779_();
	private int operatingTicks;
	public RecipeFormula formulaItem;
	public RecipeFormula formula;
	public RecipeFormula gridFormula;
	public ItemStack output = ItemStack.f_41583_;

	public TileEntityFormulaicAssemblicator(IBlockProvider blockProvider, BlockPos pos, BlockState state) { super(blockProvider, pos, state); }

	public void loadFormula() { formula = formulaItem != null && formulaItem.isValidFormula() ? formulaItem : null; }

	public void recalculateRecipe() {
		if (formula != null && formula.isValidFormula()) { lastOutputStack = formula.getRecipe().m_8043_().m_41777_(); } else { lastOutputStack = ItemStack.f_41583_; }
	}

	public void encodeFormula() {
		if (formulaItem == null && gridFormula != null && gridFormula.isValidFormula()) { formulaItem = gridFormula; }
	}

	public boolean hasValidFormula() { return formula != null && formula.isValidFormula(); }

	public void computerEncodeFormula() {
		if (gridFormula == null || !gridFormula.isValidFormula()) { throw new IllegalStateException("Encoding failed"); }
		formulaItem = gridFormula;
	}

	/**
	 * Adds the cached recipe output to the output slot but uses up no ingredients, whereas
	 * Mekanism's machine takes the inputs for each craft.
	 */
	public boolean doSingleCraft() {
		if (lastOutputStack.m_41619_() || !tryMoveToOutput(lastOutputStack, Action.SIMULATE)) { return false; }
		tryMoveToOutput(lastOutputStack, Action.EXECUTE);
		operatingTicks = 0;
		return true;
	}

	private boolean tryMoveToOutput(ItemStack stack, Action action) {
		boolean fits = output.m_41619_() || ItemStack.m_150942_(output, stack)
				&& output.m_41613_() + stack.m_41613_() <= output.m_41741_();
		if (fits && action == Action.EXECUTE) {
			if (output.m_41619_()) { output = stack.m_41777_(); } else { output.m_41769_(stack.m_41613_()); }
		}
		return fits;
	}
}
