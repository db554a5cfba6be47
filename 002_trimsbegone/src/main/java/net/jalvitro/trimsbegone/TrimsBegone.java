/*
 * Runs at startup: loads the JSON config, registers the scraper items, then registers the scraper
 * payload and its server receiver.
 */
package net.jalvitro.trimsbegone;

import net.jalvitro.trimsbegone.config.ModConfig;
import net.jalvitro.trimsbegone.item.ModItems;
import net.jalvitro.trimsbegone.networking.ModNetworking;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrimsBegone implements ModInitializer {

	public static final String MOD_ID = "trims-begone";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Trims Be Gone!");

		ModConfig.load();

		// This has to come before packet registration, because the receiver compares against
		// ModItems fields that stay null until this call.
		ModItems.registerModItems();
		ModNetworking.registerServerPackets();

		LOGGER.info("Trims Be Gone initialized!");
	}
}
