// Stand-in for Forge's ForgeRegistries: the item registry, the same one as BuiltInRegistries.f_257033_.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final net.minecraft.core.Registry<net.minecraft.world.item.Item> ITEMS = net.minecraft.core.registries.BuiltInRegistries.f_257033_;
}
