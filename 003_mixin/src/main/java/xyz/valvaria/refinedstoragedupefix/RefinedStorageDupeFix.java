package xyz.valvaria.refinedstoragedupefix;

import net.minecraftforge.fml.common.Mod;

/**
 * Mixin-only mod: this class only gives Forge the mod to construct.
 */
@Mod(RefinedStorageDupeFix.MODID)
public class RefinedStorageDupeFix {
    public static final String MODID = "refinedstoragedupefix";
}
