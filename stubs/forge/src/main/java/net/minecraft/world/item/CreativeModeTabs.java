// Stand-in for Minecraft 1.20.1's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey<?> f_256869_ = tab("tools_and_utilities");
	/**
	 * Only four tabs exist in this stub.
	 */
	public static final List<ResourceKey<?>> ALL = List.of(tab("building_blocks"), tab("combat"), tab("ingredients"), f_256869_);

	private static ResourceKey<?> tab(String path) { return ResourceKey.create(ResourceKey.createRegistryKey("creative_mode_tab"), new ResourceLocation(path)); }
}
