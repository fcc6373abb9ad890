// Stand-in for Mekanism's Capabilities.
package mekanism.common.capabilities;

import mekanism.api.security.*;
import net.minecraftforge.common.capabilities.*;

public class Capabilities {
	public static final Capability<IOwnerObject> OWNER_OBJECT = new Capability<>();
}
