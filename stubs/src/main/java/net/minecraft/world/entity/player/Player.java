// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Concrete here, unlike Minecraft's abstract Player.
 */
public class Player extends LivingEntity {
	public Player(Level level, UUID uuid) { super(level, uuid); }
}
