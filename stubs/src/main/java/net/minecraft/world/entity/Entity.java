// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Entity {
	public Level f_19853_;
	private final UUID uuid;
	private final Set<String> tags = new HashSet<>();

	public Entity(Level level, UUID uuid) {
		this.f_19853_ = level;
		this.uuid = uuid;
	}

	public UUID m_142081_() { return uuid; }

	public Set<String> m_19880_() { return tags; }

	public boolean m_20310_(int level) { return false; }

	public void m_6352_(Component message, UUID sender) {
	}
}
