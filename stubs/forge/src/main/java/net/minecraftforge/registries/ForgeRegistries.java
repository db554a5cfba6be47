// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

public class ForgeRegistries {
	public static final net.minecraft.core.Registry<net.minecraft.world.item.Item> ITEMS = net.minecraft.core.registries.BuiltInRegistries.f_257033_;
}
