// Stand-in for Minecraft 1.21.9's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

import java.util.*;

public class class_1792 {
	public final int maxCount, maxDamage;
	final Map<class_9331<?>, Object> components;

	public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; components = settings.components; }
	@Override public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

	public static class class_1793 {
		private int maxCount = 64, maxDamage;
		private final Map<class_9331<?>, Object> components = new HashMap<>();

		/** The key the item is registered under; this registry keeps ids itself. */
		public class_1793 method_63686(class_5321<class_1792> key) { return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		/** A damageable item does not stack and starts undamaged. */
		public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; maxCount = 1; return component(class_9334.field_49629, 0); }
		public <T> class_1793 component(class_9331<T> type, T value) { components.put(type, value); return this; }
	}
}
