// Stand-in for Minecraft 1.21.9's ArmorTrimMaterial (class_8054).
package net.minecraft;

public record class_8054() { }
