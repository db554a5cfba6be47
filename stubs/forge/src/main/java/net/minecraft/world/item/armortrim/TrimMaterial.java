// Stand-in for Minecraft 1.20.1's TrimMaterial: its asset name.
package net.minecraft.world.item.armortrim;

public record TrimMaterial(String assetName) {
}
