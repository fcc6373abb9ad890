// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> handler) {}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Unknown event type of " + listener);
		listeners.add(new Listener(type, (Consumer<Event>) listener));
	}

	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method m : type.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
			m.setAccessible(true);
			Object owner = statics ? null : target;
			// No priorities: listeners run in the order added, and methods are not checked for a
			// single parameter as Forge does.
			listeners.add(new Listener(m.getParameterTypes()[0], event -> {
				try { m.invoke(owner, event); } catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException r) throw r;
					if (e.getCause() instanceof Error r) throw r;
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
			}));
		}
	}

	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (event.isCanceled()) break;
			if (l.type().isInstance(event)) l.handler().accept(event);
		}
		return event.isCanceled();
	}
}
