// Stand-in for Minecraft 1.20.1's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String f_11998_ = "SoundEvents.f_11998_";
}
