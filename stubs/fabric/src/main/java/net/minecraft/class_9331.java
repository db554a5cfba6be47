// Stand-in for Minecraft 1.21.9's ComponentType (class_9331).
package net.minecraft;

public record class_9331<T>(String name) {
	@Override public String toString() { return name; }
}
