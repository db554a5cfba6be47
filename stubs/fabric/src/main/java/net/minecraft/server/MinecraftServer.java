// Stand-in for Minecraft 1.21.9's integrated server.
package net.minecraft.server;

import net.minecraft.class_3222;

public class MinecraftServer {
	public final class_3222 player;

	public MinecraftServer(class_3222 player) { this.player = player; }
	/**
	 * This runs the task at once on the calling thread, while Minecraft queues it unless called on
	 * the server thread.
	 */
	public void execute(Runnable task) { task.run(); }
}
