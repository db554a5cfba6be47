// Stand-in for Minecraft 1.21.9's Registry (class_2378).
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();
	private final class_2960 defaultId;

	public class_2378(String defaultId) { this.defaultId = class_2960.parse(defaultId); }
	/**
	 * A duplicate id silently overwrites here; the game's registry throws instead.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.byId.put(id, entry); registry.ids.put(entry, id); return entry; }
	public T method_63535(class_2960 id) { return byId.getOrDefault(id, byId.get(defaultId)); }
	public class_2960 getId(T value) { return ids.get(value); }
}
