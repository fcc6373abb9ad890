// Stand-in for the launcher's global properties that Mixin keeps its state in.
package stubs.loader;

import java.util.*;

import org.spongepowered.asm.service.*;

public class GlobalProperties implements IGlobalPropertyService {
	record Key(String name) implements IPropertyKey {}

	private final Map<IPropertyKey, Object> map = new HashMap<>();

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
	public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
	public String getPropertyString(IPropertyKey key, String def) { Object v = map.getOrDefault(key, def); return v == null ? null : v.toString(); }
}
