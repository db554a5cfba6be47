// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;

public class Level {
	public final List<String> sounds = new ArrayList<>();
	public final List<ItemStack> dropped = new ArrayList<>();
	private final RegistryAccess registries = new RegistryAccess();

	public RegistryAccess m_9598_() { return registries; }
	/**
	 * Records the sound as text and ignores except; nothing plays.
	 */
	public void m_6263_(ServerPlayer except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " " + source + " at " + x + " " + y + " " + z + ", volume " + volume + ", pitch " + pitch);
	}
}
