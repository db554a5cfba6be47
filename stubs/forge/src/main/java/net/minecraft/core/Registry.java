// Stand-in for Minecraft 1.20.1's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private static final Map<ResourceLocation, Registry<?>> ROOT = new HashMap<>();
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final ResourceLocation defaultId;

	public Registry(ResourceKey<? extends Registry<T>> key, String defaultId) { this.defaultId = new ResourceLocation(defaultId); ROOT.put(key.m_135782_(), this); }
	@SuppressWarnings("unchecked") public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ROOT.get(key.m_135782_()); }
	/**
	 * A duplicate id overwrites here, where the game throws.
	 */
	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }
	public T get(ResourceLocation id) { return byId.get(id); }
	public T m_7745_(ResourceLocation id) { return byId.getOrDefault(id, byId.get(defaultId)); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
}
