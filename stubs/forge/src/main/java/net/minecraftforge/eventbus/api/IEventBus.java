// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
	private record Listener(Class<?> type, Consumer<Object> handler) { }
	private final List<Listener> listeners = new ArrayList<>();

	/** Listens for the event type that the lambda or method reference takes. */
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
	}

	/** Registers the @SubscribeEvent methods: the static ones of a class, or the instance ones of an object. */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
			method.setAccessible(true);
			listeners.add(new Listener(method.getParameterTypes()[0], event -> {
				try {
					method.invoke(isClass ? null : target, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
				}
			}));
		}
	}

	public <T extends Event> T post(T event) {
		// Insertion order only; no priorities or cancellation, unlike Forge.
		for (Listener listener : List.copyOf(listeners)) if (listener.type().isInstance(event)) listener.handler().accept(event);
		return event;
	}
}
