// Stand-in for Minecraft 1.20.1's SoundEvents: the sound the mod plays, labelled by its field name (no sound engine here).
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_11998_ = "SoundEvents.f_11998_";
}
