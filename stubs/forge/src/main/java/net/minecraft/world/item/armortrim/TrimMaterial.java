// Stand-in for Minecraft 1.20.1's TrimMaterial.
package net.minecraft.world.item.armortrim;

public record TrimMaterial() {
}
