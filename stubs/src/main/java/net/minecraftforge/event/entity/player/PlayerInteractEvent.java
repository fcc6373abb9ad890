// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class PlayerInteractEvent extends PlayerEvent {
	private final BlockPos pos;
	private final ItemStack stack;

	/**
	 * Stack is passed in; Forge reads the player's hand and adds face.
	 */
	public PlayerInteractEvent(Player player, BlockPos pos, ItemStack stack) {
		super(player);
		this.pos = pos;
		this.stack = stack;
	}

	public Level getWorld() { return getPlayer().f_19853_; }

	public BlockPos getPos() { return pos; }

	public ItemStack getItemStack() { return stack; }

	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(Player player, BlockPos pos, ItemStack stack) { super(player, pos, stack); }
	}
}
