// Stand-in for Minecraft 1.21.9's DataComponentTypes (class_9334).
package net.minecraft;

import java.util.*;

/**
 * Value types are simplified: enchantments are maps, lore is strings and equippable is a slot
 * name.
 */
public class class_9334 {
	public static final class_9331<Integer> field_49629 = new class_9331<>("damage"), field_49639 = new class_9331<>("repair_cost"), field_49644 = new class_9331<>("dyed_color");
	public static final class_9331<Map<String, Integer>> field_49633 = new class_9331<>("enchantments"), field_49643 = new class_9331<>("stored_enchantments");
	public static final class_9331<String> field_49631 = new class_9331<>("custom_name"), field_54196 = new class_9331<>("equippable");
	public static final class_9331<List<String>> field_49632 = new class_9331<>("lore");
	public static final class_9331<Boolean> field_49630 = new class_9331<>("unbreakable");
	public static final class_9331<class_8053> field_49607 = new class_9331<>("trim");
}
