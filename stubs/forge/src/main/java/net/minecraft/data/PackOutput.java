// Stand-in for Minecraft 1.20.1's PackOutput.
package net.minecraft.data;

public record PackOutput(java.nio.file.Path root) {
}
