/*
 * Forge mod entry class whose constructor does nothing.
 */
package xyz.valvaria.unobtainium;

import net.minecraftforge.fml.common.Mod;

@Mod(Unobtainium.MODID)
public class Unobtainium {

    public static final String MODID = "unobtainium";

    public Unobtainium() {
    }

}
