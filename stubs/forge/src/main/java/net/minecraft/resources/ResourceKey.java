// Stand-in for Minecraft 1.20.1's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Keys are not interned here, unlike Minecraft, so == fails.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new ResourceKey<>(registry.m_135782_(), id); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(String path) { return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(path)); }
}
