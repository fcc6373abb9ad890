// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;

public record RegistryOps<T>(Map<ResourceLocation, Registry<?>> registries) implements DynamicOps<T> {
}
