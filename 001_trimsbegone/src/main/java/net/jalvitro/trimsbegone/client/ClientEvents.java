/*
 * Client-only input handling. A key mapping is registered through the mod bus, and each client
 * tick turns presses of that key into empty ScraperPacket messages for the server. The server then
 * does all of the work.
 */
package net.jalvitro.trimsbegone.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.jalvitro.trimsbegone.common.network.ModNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Subscribed on the Forge bus for the client dist only, so onClientTick fires every client tick.
 * trimKeybind is the state shared between registration and the tick handler.
 */
@Mod.EventBusSubscriber(modid = TrimsBegone.MOD_ID, value = Dist.CLIENT)
public class ClientEvents { private static KeyMapping trimKeybind;
   /**
    * The key mapping exists only after the registration event fires, so trimKeybind stays null
    * until then. The default key is grave accent.
    */
   public static void init(IEventBus modEventBus) { modEventBus.addListener(ClientEvents::registerKeyMappings); } public static void registerKeyMappings(RegisterKeyMappingsEvent event) { trimKeybind = new KeyMapping("key.trimsbegone.remove_trim", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_GRAVE_ACCENT, "key.categories.trimsbegone"); event.register(trimKeybind); }
   /**
    * Only the END phase is used. The while loop calls m_90859_ until it returns false and sends
    * one packet per true result, so several presses in one tick each trigger their own server
    * action.
    */
   @SubscribeEvent public static void onClientTick(TickEvent.ClientTickEvent event) { if (event.phase == TickEvent.Phase.END && trimKeybind != null) { while (trimKeybind.m_90859_()) ModNetworking.CHANNEL.sendToServer(new ModNetworking.ScraperPacket()); } } }
