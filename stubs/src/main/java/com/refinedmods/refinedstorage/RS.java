// Stand-in for Refined Storage's main class.
package com.refinedmods.refinedstorage;

import com.refinedmods.refinedstorage.network.*;

public class RS {
	public static final NetworkHandler NETWORK_HANDLER = new NetworkHandler();

	static { NETWORK_HANDLER.register(); }
}
