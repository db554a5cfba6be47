// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {
	private final ResourceKey<?> tabKey;
	public final List<Item> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<?> tabKey) { this.tabKey = tabKey; }
	public ResourceKey<?> getTabKey() { return tabKey; }
	public void accept(Item item) { entries.add(item); }
	public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
