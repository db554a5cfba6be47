// Stand-in for Minecraft 1.21.9's RegistryEntry (class_6880).
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(T comp_349, class_5321<T> key) {
	public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }
	/**
	 * Prints only the key's id, unlike the game.
	 */
	@Override public String toString() { return String.valueOf(key.method_29177()); }
}
