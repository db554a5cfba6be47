// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ItemGroupEvents {
	private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, key -> new Event<>()); }

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	public static class Entries {
		public final List<class_1792> items = new ArrayList<>();

		/**
		 * Keeps only the item; the game adds a stack with tab visibility.
		 */
		public void method_45421(class_1792 item) { items.add(item); }
	}
}
