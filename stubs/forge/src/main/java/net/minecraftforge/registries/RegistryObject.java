// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final Registry<? super T> registry;

	RegistryObject(ResourceLocation id, Registry<? super T> registry) { this.id = id; this.registry = registry; }
	@Override @SuppressWarnings("unchecked")
	public T get() { return (T) Objects.requireNonNull(registry.get(id), () -> "Registry Object not present: " + id); }
}
