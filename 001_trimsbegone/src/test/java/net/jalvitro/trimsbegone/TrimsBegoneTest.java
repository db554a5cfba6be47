package net.jalvitro.trimsbegone;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import com.google.gson.JsonParser;
import host.ForgeLauncher;
import net.jalvitro.trimsbegone.common.config.ModConfig;
import net.jalvitro.trimsbegone.common.item.ModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Boots the mod through the Forge host as the start does; the game directory is target/run. */
class TrimsBegoneTest {
    static final Path CONFIG = Path.of("run/config/trimsbegone.json");
    static final String DIAMOND_SCRAPER = "trimsbegone:diamond_tipped_armor_scraper", GOLD = "minecraft:gold_ingot",
            COAST = "minecraft:coast_armor_trim_smithing_template", UPGRADE = "minecraft:netherite_upgrade_smithing_template", INGOT = "minecraft:netherite_ingot";

    @BeforeAll
    static void firstStart() throws Exception {
        Files.deleteIfExists(CONFIG);
        ForgeLauncher.load(false);
    }

    /** The scene, default or given, after one press of the key. */
    static ServerPlayer removeTrim(String... args) {
        ServerPlayer player = ForgeLauncher.scene(args);
        ForgeLauncher.pressKey();
        return player;
    }

    static List<String> ids(ItemStack[] stacks) {
        return Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).map(stack -> stack.m_41720_().toString()).toList();
    }

    static String json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).toString();
    }

    @Test
    void loadRegistersItemsKeyAndPacket() {
        assertNotNull(ForgeRegistries.ITEMS.get(new ResourceLocation("trimsbegone:armor_scraper")));
        assertEquals(1, ForgeLauncher.KEYS.size());
        assertTrue(removeTrim().m_21206_().m_41619_());
    }

    @Test
    void configIsWrittenAtFirstStartAndObeyed() throws IOException {
        assertEquals("{\"returnArmorTrim\":true,\"returnTrimMaterial\":true,\"returnArmor\":true}", json(CONFIG));
        Files.writeString(CONFIG, "{\"returnArmor\": false}");
        try {
            ModConfig.load();
            assertEquals(List.of(DIAMOND_SCRAPER, GOLD, COAST, UPGRADE, INGOT), ids(removeTrim().m_150109_().items));
        } finally {
            ModConfig.returnArmor = true;
            ModConfig.save();
        }
    }

    @Test
    void scrapersStackToOneWithTheirDurabilityInTheToolsTabOnly() {
        Item scraper = ModItems.ARMOR_SCRAPER.get(), diamondScraper = ModItems.DIAMOND_ARMOR_SCRAPER.get();
        assertEquals(List.of(1, 64, 1, 256), List.of(scraper.maxStackSize, scraper.maxDamage, diamondScraper.maxStackSize, diamondScraper.maxDamage));
        assertEquals(DIAMOND_SCRAPER, diamondScraper.toString());
        assertEquals(4, ForgeLauncher.TABS.size());
        ForgeLauncher.TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_ ? List.of(scraper, diamondScraper) : List.of(), items));
    }

    @Test
    void eachPressSeenInAnEndTickSendsOnePacket() {
        KeyMapping key = ForgeLauncher.KEYS.get(0);
        assertEquals(List.of("key.trimsbegone.remove_trim", 96, "key.categories.trimsbegone"), List.of(key.name, key.keyCode, key.category));
        ServerPlayer player = ForgeLauncher.scene();
        player.m_21206_().setCount(3);
        key.click();
        key.click();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(3, player.m_21206_().getCount());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(1, player.m_21206_().getCount());
        assertEquals(2, player.m_21205_().getDamage());
    }

    @Test
    void removingTheTrimGivesBackTheArmourTheMaterialAndTheTemplate() {
        ServerPlayer player = removeTrim();
        assertTrue(player.m_21206_().m_41619_());
        assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_chestplate", GOLD, COAST, UPGRADE, INGOT), ids(player.m_150109_().items));
        CompoundTag armour = player.m_150109_().items[1].m_41783_();
        assertEquals("{Enchantments=[{id=minecraft:protection, lvl=4}], display={Name={\"text\":\"Scene armour\"}}, Damage=89}", armour.toString());
        assertEquals(1, player.m_21205_().getDamage());
        assertEquals(1, player.m_9236_().sounds.size());
    }

    @Test
    void dataRunWritesBothRecipesWithTheirUnlockAdvancements(@TempDir Path dir) throws IOException {
        ForgeLauncher.data(dir);
        Path data = dir.resolve("data/trimsbegone");
        assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"pattern\":[\"#\",\"X\",\"*\"],\"key\":{\"#\":{\"item\":\"minecraft:iron_ingot\"},"
                + "\"X\":{\"item\":\"minecraft:iron_nugget\"},\"*\":{\"item\":\"minecraft:stick\"}},\"result\":{\"item\":\"trimsbegone:armor_scraper\"}}",
                json(data.resolve("recipes/armor_scraper.json")));
        assertEquals("{\"type\":\"minecraft:crafting_shapeless\",\"ingredients\":[{\"item\":\"trimsbegone:armor_scraper\"},{\"item\":\"minecraft:diamond\"}],"
                + "\"result\":{\"item\":\"trimsbegone:diamond_tipped_armor_scraper\"}}", json(data.resolve("recipes/diamond_tipped_armor_scraper.json")));
        assertTrue(json(data.resolve("advancements/recipes/tools/armor_scraper.json")).contains("\"requirements\":[[\"has_iron_ingot\"]]"));
        assertTrue(json(data.resolve("advancements/recipes/tools/diamond_tipped_armor_scraper.json")).contains("\"requirements\":[[\"has_armor_scraper\"]]"));
    }

    @Nested
    class RemovalRules {
        @Test
        void damageIsCappedBelowTheNewMaximum() {
            ServerPlayer player = ForgeLauncher.scene();
            player.m_21206_().m_41783_().m_128405_("Damage", 700);
            ForgeLauncher.pressKey();
            assertEquals(527, player.m_150109_().items[1].getDamage());
        }

        @Test
        void netheriteIsDowngradedWithExtrasOnlyByTheDiamondTippedScraper() {
            assertEquals(List.of("trimsbegone:armor_scraper", "minecraft:netherite_chestplate", GOLD, COAST), ids(removeTrim("trimsbegone:armor_scraper").m_150109_().items));
            assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_helmet", GOLD, COAST), ids(removeTrim(DIAMOND_SCRAPER, "minecraft:diamond_helmet").m_150109_().items));
        }

        @Test
        void materialAndTemplateFlagsOffWithholdTheirItem() {
            try {
                ModConfig.returnTrimMaterial = false;
                assertFalse(ids(removeTrim().m_150109_().items).contains(GOLD));
                ModConfig.returnTrimMaterial = true;
                ModConfig.returnArmorTrim = false;
                assertFalse(ids(removeTrim().m_150109_().items).contains(COAST));
            } finally {
                ModConfig.returnTrimMaterial = ModConfig.returnArmorTrim = true;
            }
        }

        @Test
        void whatAFullInventoryCannotTakeIsDroppedAtThePlayer() {
            ServerPlayer player = ForgeLauncher.scene();
            Arrays.fill(player.m_150109_().items, 1, 36, new ItemStack(Items.f_42398_, 64));
            ForgeLauncher.pressKey();
            assertEquals(List.of("minecraft:diamond_chestplate", GOLD, COAST, UPGRADE, INGOT), ids(player.m_9236_().dropped.toArray(ItemStack[]::new)));
        }

        @Test
        void creativeLeavesTheScraperUndamaged() {
            ServerPlayer player = ForgeLauncher.scene();
            player.creative = true;
            ForgeLauncher.pressKey();
            assertTrue(player.m_21206_().m_41619_());
            assertEquals(0, player.m_21205_().getDamage());
        }

        @Test
        void nothingHappensWithoutScraperArmourTrimOrSender() {
            ServerPlayer untrimmed = ForgeLauncher.scene(), noSender = ForgeLauncher.scene();
            untrimmed.m_150109_().offhand = new ItemStack(Items.f_42481_);
            for (ServerPlayer player : List.of(ForgeLauncher.scene("minecraft:stick"), ForgeLauncher.scene(DIAMOND_SCRAPER, "minecraft:air"),
                    ForgeLauncher.scene(DIAMOND_SCRAPER, "minecraft:diamond"), untrimmed, noSender)) {
                SimpleChannel.connectedPlayer = player == noSender ? null : player;
                int offhandCount = player.m_21206_().getCount();
                ForgeLauncher.pressKey();
                assertEquals(1, ids(player.m_150109_().items).size());
                assertEquals(List.of(0, offhandCount, 0), List.of(player.m_21205_().getDamage(), player.m_21206_().getCount(), player.m_9236_().sounds.size()));
            }
        }
    }
}
