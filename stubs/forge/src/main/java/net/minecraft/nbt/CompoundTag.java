// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) { return values.containsKey(key); }
	public boolean m_128456_() { return values.isEmpty(); }
	/**
	 * Strings and ints are stored bare here, so fetching one throws ClassCastException where the
	 * game gives its tag.
	 */
	public Tag m_128423_(String key) { return (Tag) values.get(key); }
	public void m_128365_(String key, Tag value) { values.put(key, value); }
	/** The nested compound, or a new one that is not put into this tag. */
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }

	@Override public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
		return copy;
	}
	@Override public boolean equals(Object other) { return other instanceof CompoundTag tag && values.equals(tag.values); }
	@Override public int hashCode() { return values.hashCode(); }
	/**
	 * Prints map form, not the game's SNBT.
	 */
	@Override public String toString() { return values.toString(); }
}
