/*
 * Carries a scraper request with no data from client to server and carries it out there. The
 * client sends an empty ScraperPayload, the receiver moves the work onto the server thread, and
 * processScraperAction checks both hands and gives back items according to the ModConfig flags.
 */
package net.jalvitro.trimsbegone.networking;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.jalvitro.trimsbegone.config.ModConfig;
import net.jalvitro.trimsbegone.item.ModItems;
import net.jalvitro.trimsbegone.util.TrimRemovalHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8053;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

public class ModNetworking {

    // The ID: trims-begone:scraper_action
    public static final class_2960 SCRAPER_PACKET_ID = class_2960.method_60655(TrimsBegone.MOD_ID, "scraper_action");

    /**
     * Has no components, so all instances are equal and only the type ID identifies the request.
     */
    public record ScraperPayload() implements class_8710 {
        public static final class_8710.class_9154<ScraperPayload> ID = new class_8710.class_9154<>(SCRAPER_PACKET_ID);

        // We don't need to send actual bytes, so we use unit codec
        public static final class_9139<class_9129, ScraperPayload> CODEC = class_9139.method_56431(new ScraperPayload());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // --- SERVER SIDE LOGIC ---
    public static void registerServerPackets() {
        // Tell Fabric what a ScraperPayload looks like
        PayloadTypeRegistry.playC2S().register(ScraperPayload.ID, ScraperPayload.CODEC);

        // Tell the Server what to do when it receives one
        ServerPlayNetworking.registerGlobalReceiver(ScraperPayload.ID, (payload, context) -> {
            class_3222 player = context.player();

            // Run the logic on the main server thread
            context.server().execute(() -> processScraperAction(player));
        });
    }

    // --- CLIENT SIDE HELPER ---
    public static void sendScraperPacket() {
        // Send the packet to the server
        ClientPlayNetworking.send(new ScraperPayload());
    }

    // --- THE ACTUAL LOGIC (SERVER AUTHORITY) ---
    private static void processScraperAction(class_3222 player) {
        class_1799 mainHandItem = player.method_6047();

        boolean isDiamondScraper = mainHandItem.method_31574(ModItems.DIAMOND_ARMOR_SCRAPER);
        // Returns unless mainHandItem is one of the two scrapers; isDiamondScraper later picks the
        // base armor and decides whether the extra items are given.
        if (!mainHandItem.method_31574(ModItems.ARMOR_SCRAPER) && !isDiamondScraper) return;
        class_1799 offhandItem = player.method_6079();
        // Stops on an empty offhand stack, on one without the class_9334.field_54196 component,
        // or, just below, on one with no trim component.
        if (offhandItem.method_7960() || !offhandItem.method_57826(class_9334.field_54196)) return;

        class_8053 trim = offhandItem.method_58694(class_9334.field_49607);
        if (trim == null) return;

        // Read before method_7934(1) is called on offhandItem, so it reflects the stack as it was
        // held.
        boolean wasNetheriteArmor = TrimRemovalHelper.isNetheriteArmor(offhandItem);

        // Built and filled from offhandItem before that stack is changed below, even when
        // returnArmor is off and this stack is never given.
        class_1799 returnArmor = TrimRemovalHelper.getBaseArmor(offhandItem, isDiamondScraper);
        TrimRemovalHelper.copyComponents(offhandItem, returnArmor);

        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_16865, class_3419.field_15248, 1.0f, 1.0f);

        offhandItem.method_7934(1);

        // Each returned item has its own flag, but the offhand change above happens regardless of
        // them.
        if (ModConfig.returnArmor) {
            player.method_7270(returnArmor);
        }

        if (ModConfig.returnTrimMaterial) {
            class_1799 materialItem = TrimRemovalHelper.getTrimMaterialItem(trim.comp_3179());
            if (!materialItem.method_7960()) player.method_7270(materialItem);
        }

        if (ModConfig.returnArmorTrim) {
            class_1799 templateItem = TrimRemovalHelper.getTrimTemplateItem(trim.comp_3180());
            if (!templateItem.method_7960()) player.method_7270(templateItem);
        }

        // Example: a diamond-tipped scraper on trimmed netherite armor with all flags on makes up
        // to five method_7270 calls, namely the armor, the material, the template and these two
        // stacks.
        if (isDiamondScraper && wasNetheriteArmor) {
            player.method_7270(new class_1799(class_1802.field_41946));
            player.method_7270(new class_1799(class_1802.field_22020));
        }

        // The scraper is touched last, after every item has been handed out, and only when
        // method_68878 returns false.
        if (!player.method_68878()) {
            mainHandItem.method_7970(1, player, class_1304.field_6173);
        }
    }
}
