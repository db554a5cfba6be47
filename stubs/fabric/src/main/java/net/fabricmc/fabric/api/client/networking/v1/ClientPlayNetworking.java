// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ClientPlayNetworking {
	/** The integrated server this client is connected to, set by the host. */
	public static MinecraftServer server;

	/**
	 * Handled before returning, with no connection, unlike Fabric API.
	 */
	public static void send(class_8710 payload) {
		class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		ServerPlayNetworking.receive(codec.decode(buf), server);
	}
}
