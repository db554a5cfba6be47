// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
	public final net.minecraft.core.Registry<?> registry;

	public RegisterEvent(net.minecraft.core.Registry<?> registry) { this.registry = registry; }
}
