// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.*;

public interface MutableComponent extends Component {
	MutableComponent m_6270_(Style style);

	default MutableComponent m_130940_(ChatFormatting format) { return m_6270_(m_7383_().m_131148_(TextColor.m_131266_(format.m_126665_()))); }
}
