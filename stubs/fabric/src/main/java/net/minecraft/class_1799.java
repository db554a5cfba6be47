// Stand-in for Minecraft 1.21.9's ItemStack (class_1799).
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components;

	public class_1799(class_1792 item) { this(item, item == null ? 0 : 1, item == null ? Map.of() : item.components); }
	private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) { this.item = item; this.count = count; this.components = new HashMap<>(components); }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
	public boolean method_31574(class_1792 other) { return method_7909() == other; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
	@SuppressWarnings("unchecked") public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
	@SuppressWarnings("unchecked") public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
	public int method_7936() { return method_7909().maxDamage; }
	/**
	 * Returns the stored value unclamped; the game clamps it between 0 and the maximum.
	 */
	public int getDamage() { return (Integer) components.getOrDefault(class_9334.field_49629, 0); }
	public boolean isSameItemAndComponents(class_1799 other) { return method_7909() == other.method_7909() && components.equals(other.components); }
	@Override public String toString() { return method_7960() ? "empty" : count + " " + item + (components.isEmpty() ? "" : " " + components); }
	public class_1799 copy() { return new class_1799(item, count, components); }

	/** Adds damage to a damageable item; at its maximum one item breaks. */
	public void method_7970(int amount, class_3222 player, class_1304 slot) {
		// Player and slot are ignored, so Unbreaking never reduces the amount, unlike the game.
		if (method_7936() <= 0) return;
		method_57379(class_9334.field_49629, getDamage() + amount);
		if (getDamage() < method_7936()) return;
		method_7934(1);
		method_57379(class_9334.field_49629, 0);
	}
}
