// Stand-in for Minecraft's WorldGenRegion.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class WorldGenRegion implements WorldGenLevel {
}
