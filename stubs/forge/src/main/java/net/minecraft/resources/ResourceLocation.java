// Stand-in for Minecraft 1.20.1's ResourceLocation.
package net.minecraft.resources;

/**
 * No id validation, unlike Minecraft.
 */
public record ResourceLocation(String m_135827_, String m_135815_) {
	/** Parses "namespace:path"; a bare path is in the minecraft namespace. */
	public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	@Override public String toString() { return m_135827_ + ":" + m_135815_; }
}
