// Stand-in for Minecraft 1.21.9's Identifier (class_2960).
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
	/**
	 * Minecraft throws on invalid namespace or path characters, but this stub accepts any.
	 */
	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
	/** Parses "namespace:path"; a bare path is in the minecraft namespace. */
	public static class_2960 parse(String id) { return new class_2960(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	@Override public String toString() { return method_12836 + ":" + method_12832; }
}
