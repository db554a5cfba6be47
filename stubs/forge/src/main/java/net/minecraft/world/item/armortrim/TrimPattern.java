// Stand-in for Minecraft 1.20.1's TrimPattern.
package net.minecraft.world.item.armortrim;

public record TrimPattern(net.minecraft.resources.ResourceLocation f_266052_) {
}
