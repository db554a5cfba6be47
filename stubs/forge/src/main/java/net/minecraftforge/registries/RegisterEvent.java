// Stand-in for Forge's RegisterEvent: posted on the mod bus once per registry, when entries may be added to it.
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    public final net.minecraft.core.Registry<?> registry;

    public RegisterEvent(net.minecraft.core.Registry<?> registry) { this.registry = registry; }
}
