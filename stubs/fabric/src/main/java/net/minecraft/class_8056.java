// Stand-in for Minecraft 1.21.9's ArmorTrimPattern (class_8056).
package net.minecraft;

public record class_8056(class_2960 comp_1213) {
}
