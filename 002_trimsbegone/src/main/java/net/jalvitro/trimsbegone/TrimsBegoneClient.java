/*
 * Client startup: registers the grave-accent key binding and, at the end of every client tick,
 * checks it and sends scraper packets to the server.
 */
package net.jalvitro.trimsbegone;

import net.jalvitro.trimsbegone.config.ModKeyBindings;
import net.jalvitro.trimsbegone.networking.ModNetworking;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class TrimsBegoneClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		KeyBindingHelper.registerKeyBinding(ModKeyBindings.TRIM_KEYBIND);

		// Tick Loop
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Keeps sending until method_1436 returns false, and each true result sends one
			// packet, so several true results in one tick send several packets.
			while (ModKeyBindings.TRIM_KEYBIND.method_1436()) {
				ModNetworking.sendScraperPacket();
			}
		});
	}
}
