// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.*;
import net.minecraft.class_304;

public class KeyBindingHelper {
	public static final List<class_304> KEYS = new ArrayList<>();

	/**
	 * Adds duplicates; Fabric API throws on a repeated binding.
	 */
	public static class_304 registerKeyBinding(class_304 key) { KEYS.add(key); return key; }
}
