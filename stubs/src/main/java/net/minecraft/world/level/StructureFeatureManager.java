// Stand-in for Minecraft's StructureFeatureManager.
package net.minecraft.world.level;

public class StructureFeatureManager {
}
