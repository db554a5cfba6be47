/*
 * Runs the Forge build of the mod through the ForgeLauncher host: one load before all tests, then
 * scenes in which one key press sends the trim-removal request, after which the test reads back
 * the inventory, drops, damage and sounds. The helpers turn that state into item-id lists and
 * whitespace-free JSON. ModConfig is static and shared, so tests that change a flag or the file
 * set it back.
 */
package net.jalvitro.trimsbegone;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import host.ForgeLauncher;
import net.jalvitro.trimsbegone.common.config.ModConfig;
import net.jalvitro.trimsbegone.common.item.ModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Boots the mod through the Forge host as the start does, in the game directory target/run. */
class TrimsBegoneTest {
	/**
	 * Relative to the working directory; the config test reads and overwrites this file directly.
	 */
	static final Path CONFIG = Path.of("run/config/trimsbegone.json");
	static final String SCRAPER = "trimsbegone:armor_scraper", DIAMOND_SCRAPER = "trimsbegone:diamond_tipped_armor_scraper", GOLD = "minecraft:gold_ingot",
			COAST = "minecraft:coast_armor_trim_smithing_template", UPGRADE = "minecraft:netherite_upgrade_smithing_template", INGOT = "minecraft:netherite_ingot";

	@BeforeAll
	static void firstStart() throws Exception {
		// Deleting the file first makes this a first start, so the config test can see load write
		// the defaults.
		Files.deleteIfExists(CONFIG);
		ForgeLauncher.load(false);
	}

	/** The inventory's item ids after one press of the key. */
	static List<String> removeTrim(ServerPlayer player) {
		ForgeLauncher.pressKey();
		return ids(player.m_150109_().items);
	}

	/**
	 * Drops stacks for which m_41619_ is true and keeps the order, so empty slots leave no gaps.
	 */
	static List<String> ids(ItemStack... stacks) {
		return Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).map(stack -> stack.m_41720_().toString()).toList();
	}

	static String read(Path file) throws Exception {
		// Strips all whitespace, inside strings too, so pretty-printed files match the compact
		// literals.
		return Files.readString(file).replaceAll("\\s", "");
	}

	@Test
	void loadRegistersTheItemsAndTheKey() {
		assertEquals(SCRAPER, ModItems.ARMOR_SCRAPER.get().toString());
		assertEquals(1, ForgeLauncher.KEYS.size());
	}

	@Test
	void configIsWrittenAtFirstStartOrWhenEmptyOrMalformedAndObeyed() throws Exception {
		String defaults = "{\"returnArmorTrim\":true,\"returnTrimMaterial\":true,\"returnArmor\":true}";
		assertEquals(defaults, read(CONFIG));
		// Both an empty file and a truncated one must be replaced by the defaults.
		for (String unreadable : List.of("", "{\"returnArmor\": fals")) {
			Files.writeString(CONFIG, unreadable);
			ModConfig.load();
			assertEquals(defaults, read(CONFIG));
		}
		// Only returnArmor is given, yet the gold and the template still come back, so absent keys
		// stay true; of the six default ids only the chestplate is missing.
		Files.writeString(CONFIG, "{\"returnArmor\": false}");
		try {
			ModConfig.load();
			assertEquals(List.of(DIAMOND_SCRAPER, GOLD, COAST, UPGRADE, INGOT), removeTrim(ForgeLauncher.scene()));
		} finally {
			// Restores both the field and the file even when the assertion fails, so later tests
			// see defaults.
			ModConfig.returnArmor = true;
			ModConfig.save();
		}
	}

	@Test
	void scrapersStackToOneWithTheirDurabilityInTheToolsTabOnly() {
		Item scraper = ModItems.ARMOR_SCRAPER.get(), diamondScraper = ModItems.DIAMOND_ARMOR_SCRAPER.get();
		assertEquals(List.of(1, 64, 1, 256), List.of(scraper.maxStackSize, scraper.maxDamage, diamondScraper.maxStackSize, diamondScraper.maxDamage));
		assertEquals(4, ForgeLauncher.TABS.size());
		// Of the four tabs, only f_256869_ lists the scrapers, plain first; the rest must be
		// empty.
		ForgeLauncher.TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_ ? List.of(scraper, diamondScraper) : List.of(), items));
	}

	@Test
	void eachPressSeenInAnEndTickSendsOnePacket() {
		KeyMapping key = ForgeLauncher.KEYS.get(0);
		assertEquals(List.of("key.trimsbegone.remove_trim", 96, "key.categories.trimsbegone"), List.of(key.name, key.keyCode, key.category));
		ServerPlayer player = ForgeLauncher.scene();
		// Three pieces in the off hand let two removals show as a count of 1.
		player.m_21206_().setCount(3);
		key.click();
		key.click();
		// A START tick must not act on the queued clicks, so the count stays 3.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		assertEquals(3, player.m_21206_().getCount());
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		// The END tick handles both clicks: the count falls from 3 to 1 and the scraper's damage
		// reads 2.
		assertEquals(List.of(1, 2), List.of(player.m_21206_().getCount(), player.m_21205_().getDamage()));
	}

	@Test
	void removingTheTrimGivesBackTheArmourTheMaterialAndTheTemplate() {
		ServerPlayer player = ForgeLauncher.scene();
		assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_chestplate", GOLD, COAST, UPGRADE, INGOT), removeTrim(player));
		// Enchantment and name survive, Damage is 89, and the tag string must match exactly, key
		// order included.
		assertEquals("{Enchantments=[{id=minecraft:protection, lvl=4}], display={Name={\"text\":\"Scene armour\"}}, Damage=89}", player.m_150109_().items[1].m_41783_().toString());
		assertEquals(List.of(true, 1, 1), List.of(player.m_21206_().m_41619_(), player.m_21205_().getDamage(), player.m_9236_().sounds.size()));
	}

	@Test
	void dataRunWritesBothRecipesWithTheirUnlockAdvancements(@TempDir Path dir) throws Exception {
		ForgeLauncher.data(dir);
		Path data = dir.resolve("data/trimsbegone");
		assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"pattern\":[\"#\",\"X\",\"*\"],\"key\":{\"#\":{\"item\":\"minecraft:iron_ingot\"},\"X\":{\"item\":"
				+ "\"minecraft:iron_nugget\"},\"*\":{\"item\":\"minecraft:stick\"}},\"result\":{\"item\":\"trimsbegone:armor_scraper\"}}", read(data.resolve("recipes/armor_scraper.json")));
		assertTrue(read(data.resolve("recipes/diamond_tipped_armor_scraper.json")).contains("\"ingredients\":[{\"item\":\"trimsbegone:armor_scraper\"},{\"item\":\"minecraft:diamond\"}]"));
		assertTrue(read(data.resolve("advancements/recipes/tools/armor_scraper.json")).contains("\"requirements\":[[\"has_iron_ingot\"]]"));
		assertTrue(read(data.resolve("advancements/recipes/tools/diamond_tipped_armor_scraper.json")).contains("\"requirements\":[[\"has_armor_scraper\"]]"));
	}

	@Nested
	class RemovalRules {
		@Test
		void damageIsCappedBelowTheNewMaximum() {
			ServerPlayer player = ForgeLauncher.scene();
			player.m_21206_().m_41783_().m_128405_("Damage", 700);
			removeTrim(player);
			// 527 is one below 528, the vanilla diamond chestplate durability.
			assertEquals(527, player.m_150109_().items[1].getDamage());
		}

		@Test
		void netheriteIsDowngradedWithExtrasOnlyByTheDiamondTippedScraper() {
			// The plain scraper gives netherite armour back unchanged, with no upgrade template or
			// ingot; diamond armour has nothing to downgrade.
			assertEquals(List.of(SCRAPER, "minecraft:netherite_chestplate", GOLD, COAST), removeTrim(ForgeLauncher.scene(SCRAPER)));
			assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_helmet", GOLD, COAST), removeTrim(ForgeLauncher.scene(DIAMOND_SCRAPER, "minecraft:diamond_helmet")));
		}

		@Test
		void materialAndTemplateFlagsOffWithholdTheirItem() {
			ModConfig.returnTrimMaterial = false;
			assertFalse(removeTrim(ForgeLauncher.scene()).contains(GOLD));
			ModConfig.returnTrimMaterial = true;
			ModConfig.returnArmorTrim = false;
			assertFalse(removeTrim(ForgeLauncher.scene()).contains(COAST));
			ModConfig.returnArmorTrim = true;
		}

		@Test
		void whatAFullInventoryCannotTakeIsDroppedAtThePlayer() {
			ServerPlayer player = ForgeLauncher.scene();
			// Full stacks in slots 1 to 35, with the scraper in slot 0, leave no room for any
			// returned item.
			Arrays.fill(player.m_150109_().items, 1, 36, new ItemStack(Items.f_42398_, 64));
			removeTrim(player);
			assertEquals(List.of("minecraft:diamond_chestplate", GOLD, COAST, UPGRADE, INGOT), ids(player.m_9236_().dropped.toArray(ItemStack[]::new)));
		}

		@Test
		void creativeLeavesTheScraperUndamaged() {
			ServerPlayer player = ForgeLauncher.scene();
			// Creative still returns all six items but leaves the scraper at damage 0.
			player.creative = true;
			assertEquals(6, removeTrim(player).size());
			assertEquals(0, player.m_21205_().getDamage());
		}

		@Test
		void nothingHappensWithoutScraperArmourTrimOrSender() {
			ServerPlayer untrimmed = ForgeLauncher.scene(), noSender = ForgeLauncher.scene();
			untrimmed.m_150109_().offhand = new ItemStack(Items.f_42481_);
			for (ServerPlayer player : List.of(ForgeLauncher.scene("minecraft:stick"), ForgeLauncher.scene(DIAMOND_SCRAPER, "minecraft:air"),
					ForgeLauncher.scene(DIAMOND_SCRAPER, "minecraft:diamond"), untrimmed, noSender)) {
				// All the scenes exist before the loop, so each case sets the sender itself; null
				// leaves the packet without one.
				SimpleChannel.connectedPlayer = player == noSender ? null : player;
				int offhandCount = player.m_21206_().getCount();
				// Only the main-hand item stays; there is no damage, no off-hand change and no
				// sound.
				assertEquals(1, removeTrim(player).size());
				assertEquals(List.of(0, offhandCount, 0), List.of(player.m_21205_().getDamage(), player.m_21206_().getCount(), player.m_9236_().sounds.size()));
			}
		}
	}
}
