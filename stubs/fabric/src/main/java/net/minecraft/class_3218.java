// Stand-in for Minecraft 1.21.9's ServerWorld (class_3218).
package net.minecraft;

import java.util.*;

public class class_3218 {
	public final List<String> sounds = new ArrayList<>();

	/**
	 * Records the sound as text instead of playing it.
	 */
	public void method_43128(class_3222 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound + " " + category + " at " + x + " " + y + " " + z + ", volume " + volume + ", pitch " + pitch);
	}
}
