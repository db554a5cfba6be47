/*
 * Defines the mod's network channel and its single client-to-server message. On the server, the
 * handler requires a scraper in the main hand and trimmed armor in the off hand. It replaces that
 * armor with a fresh stack carrying selected tag data, then returns the pieces that the ModConfig
 * flags allow.
 */
package net.jalvitro.trimsbegone.common.network;

import java.util.function.Supplier;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.jalvitro.trimsbegone.common.config.ModConfig;
import net.jalvitro.trimsbegone.common.item.ModItems;
import net.jalvitro.trimsbegone.common.util.TrimRemovalHelper;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Client and server must report the same PROTOCOL_VERSION to connect. Ids come from a counter in
 * call order, starting at 0, so both sides must register the same messages in the same order.
 */
public class ModNetworking { private static final String PROTOCOL_VERSION = "1"; public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(TrimsBegone.MOD_ID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals); private static int packetId = 0; private static int id() { return packetId++; }
   /**
    * The message is registered for the client-to-server direction only, and its handler runs on
    * the main thread.
    */
   public static void registerPackets() { CHANNEL.messageBuilder(ScraperPacket.class, id(), NetworkDirection.PLAY_TO_SERVER).encoder(ScraperPacket::encode).decoder(ScraperPacket::decode).consumerMainThread(ScraperPacket::handle).add(); }
   /**
    * The packet has no payload, so the server decides everything from the sender's held stacks.
    * The netherite check, getBaseArmor and copyComponents all read the off-hand stack before
    * m_41774_(1) is called on it. Each reward is given only if its config flag is set and, for
    * material and template, if the lookup result is not m_41619_. A diamond scraper on armor that
    * passes isNetheriteArmor also yields two fixed extra items. giveOrDrop falls back to m_36176_
    * when m_36054_ returns false.
    */
   public static class ScraperPacket { public void encode(FriendlyByteBuf buf) {} public static ScraperPacket decode(FriendlyByteBuf buf) { return new ScraperPacket(); } public void handle(Supplier<NetworkEvent.Context> ctx) { ctx.get().enqueueWork(() -> { ServerPlayer player = ctx.get().getSender(); if (player == null) return; processScraperAction(player); }); ctx.get().setPacketHandled(true); } private static void processScraperAction(ServerPlayer player) { ItemStack mainHandItem = player.m_21205_(); boolean isDiamondScraper = mainHandItem.m_150930_(ModItems.DIAMOND_ARMOR_SCRAPER.get()); if (!mainHandItem.m_150930_(ModItems.ARMOR_SCRAPER.get()) && !isDiamondScraper) return; ItemStack offhandItem = player.m_21206_(); if (offhandItem.m_41619_() || !TrimRemovalHelper.isArmor(offhandItem)) return; ArmorTrim trim = ArmorTrim.m_266285_(player.m_9236_().m_9598_(), offhandItem).orElse(null); if (trim == null) return; boolean wasNetheriteArmor = TrimRemovalHelper.isNetheriteArmor(offhandItem); ItemStack baseArmor = TrimRemovalHelper.getBaseArmor(offhandItem, isDiamondScraper); TrimRemovalHelper.copyComponents(offhandItem, baseArmor); player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11998_, SoundSource.PLAYERS, 1.0F, 1.0F); offhandItem.m_41774_(1); if (ModConfig.returnArmor) giveOrDrop(player, baseArmor); if (ModConfig.returnTrimMaterial) { ItemStack materialItem = TrimRemovalHelper.getTrimMaterialItem(trim.m_266210_()); if (!materialItem.m_41619_()) giveOrDrop(player, materialItem); } if (ModConfig.returnArmorTrim) { ItemStack templateItem = TrimRemovalHelper.getTrimTemplateItem(trim.m_266429_()); if (!templateItem.m_41619_()) giveOrDrop(player, templateItem); } if (isDiamondScraper && wasNetheriteArmor) { giveOrDrop(player, new ItemStack(Items.f_265918_)); giveOrDrop(player, new ItemStack(Items.f_42418_)); } if (!player.m_7500_()) mainHandItem.m_41622_(1, player, (p) -> p.m_21190_(player.m_7655_())); } private static void giveOrDrop(ServerPlayer player, ItemStack stack) { if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false); } } }
