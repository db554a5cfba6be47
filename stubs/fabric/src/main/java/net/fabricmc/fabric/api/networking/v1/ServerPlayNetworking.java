// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id, handler) == null; }

	/**
	 * Calls the handler at once on the sender's thread; Fabric API runs it on the server thread.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload, MinecraftServer server) {
		((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479())).receive(payload, new Context(server.player, server));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player, MinecraftServer server) { }
}
