/*
 * Mod entry point, built by the loader, that wires everything up. It attaches the item register to
 * the mod event bus, hooks common setup and data generation, and loads the JSON config. On the
 * client only, it also adds the key mapping listener. Common setup then registers the network
 * message that the client key press sends to the server handler.
 */
package net.jalvitro.trimsbegone;

import com.mojang.logging.LogUtils;

import net.jalvitro.trimsbegone.client.ClientEvents;
import net.jalvitro.trimsbegone.common.config.ModConfig;
import net.jalvitro.trimsbegone.common.item.ModItems;
import net.jalvitro.trimsbegone.common.network.ModNetworking;
import net.jalvitro.trimsbegone.data.ModRecipeProvider;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TrimsBegone.MOD_ID)
public class TrimsBegone {
	public static final String MOD_ID = "trimsbegone";
	public static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * The config is loaded here, during construction, so ModConfig's flags hold the file's values
	 * before any packet can be handled. The nested lambda passed to DistExecutor keeps
	 * ClientEvents from being touched unless the code runs on the client.
	 */
	public TrimsBegone() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModItems.ITEMS.register(modEventBus);
		modEventBus.addListener(this::commonSetup);
		modEventBus.addListener(this::gatherData);
		MinecraftForge.EVENT_BUS.register(this);
		ModConfig.load();
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientEvents.init(modEventBus));
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		LOGGER.info("Initializing Trims Be Gone!");
		// Packet registration goes through enqueueWork so it runs on the main thread rather than
		// inside the setup callback itself.
		event.enqueueWork(() -> ModNetworking.registerPackets());
		LOGGER.info("Trims Be Gone initialized!");
	}

	private void gatherData(final GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		// The recipe provider is added only when the data run includes server data, and it writes
		// into the generator's pack output.
		generator.addProvider(event.includeServer(), new ModRecipeProvider(generator.getPackOutput()));
	}
}
