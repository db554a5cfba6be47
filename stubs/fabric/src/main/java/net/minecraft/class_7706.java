// Stand-in for Minecraft 1.21.9's ItemGroups (class_7706).
package net.minecraft;

import java.util.List;

public class class_7706 {
	public static final class_5321<?> field_41060 = group("tools_and_utilities");
	/**
	 * Only four tabs exist here; the game has more.
	 */
	public static final List<class_5321<?>> ALL = List.of(group("building_blocks"), group("combat"), group("ingredients"), field_41060);

	private static class_5321<?> group(String path) { return class_5321.method_29179(class_5321.ofRegistry("item_group"), class_2960.parse(path)); }
}
