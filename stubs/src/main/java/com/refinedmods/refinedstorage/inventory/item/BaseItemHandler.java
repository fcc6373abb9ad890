// Stand-in for Refined Storage's BaseItemHandler.
package com.refinedmods.refinedstorage.inventory.item;

import net.minecraftforge.items.*;

public class BaseItemHandler extends ItemStackHandler {
	public BaseItemHandler(int size) { super(size); }
}
