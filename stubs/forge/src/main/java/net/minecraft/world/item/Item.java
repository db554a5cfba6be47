// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
	public final int maxStackSize, maxDamage;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
	/**
	 * Gives namespace and path; Minecraft's gives the path alone.
	 */
	@Override public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.getKey(this)); }

	public static class Properties {
		private int maxStackSize = 64, maxDamage;

		public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		/** A durable item does not stack. */
		public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; maxStackSize = 1; return this; }
	}
}
