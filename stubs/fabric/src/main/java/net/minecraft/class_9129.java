// Stand-in for Minecraft 1.21.9's RegistryByteBuf (class_9129).
package net.minecraft;

public class class_9129 {
}
