// Stand-in for AE2's AESubScreen.
package appeng.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;

public class AESubScreen<M, P> {
	private final Map<String, Component> texts = new HashMap<>();

	public AESubScreen(P parent, String backgroundImage) {
	}

	public void setTextContent(String id, Component text) { texts.put(id, text); }

	public Component getTextContent(String id) { return texts.get(id); }
}
