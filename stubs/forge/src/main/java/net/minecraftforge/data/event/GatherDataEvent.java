// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;

public class GatherDataEvent extends net.minecraftforge.eventbus.api.Event {
	private final DataGenerator generator;

	public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
	public DataGenerator getGenerator() { return generator; }
	/**
	 * Always true here, unlike Forge.
	 */
	public boolean includeServer() { return true; }
}
