// Stand-in for Minecraft 1.20.1's RegistryAccess that the level hands to ArmorTrim; this host has no data-driven registries.
package net.minecraft.core;

public class RegistryAccess {
}
