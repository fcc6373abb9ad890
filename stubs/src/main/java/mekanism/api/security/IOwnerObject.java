// Stand-in for Mekanism's IOwnerObject.
package mekanism.api.security;

import java.util.*;

public interface IOwnerObject {
	UUID getOwnerUUID();
}
