// Stand-in for Create's MechanicalCrafterBlock.
package com.simibubi.create.content.kinetics.crafter;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class MechanicalCrafterBlock extends Block {
	public MechanicalCrafterBlock(BlockBehaviour.Properties properties) { super(properties); }
}
