/*
 * Runs the Fabric build of the mod through the FabricLauncher stub host: load once, then scenes in
 * which pressKey presses the key bound to code 96 and fires the end-of-tick listeners. The mod's
 * payload then travels through ClientPlayNetworking to the server receiver. Tests read the
 * player's main array, off hand, item components and sounds. ModConfig is static and shared, so
 * tests that change a flag or the file set it back.
 */
package net.jalvitro.trimsbegone;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import host.FabricLauncher;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.jalvitro.trimsbegone.config.ModConfig;
import net.jalvitro.trimsbegone.item.ModItems;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Boots the mod through the Fabric host as the start does, in the game directory target/run. */
class TrimsBegoneTest {
	static final Path CONFIG = Path.of("run/config/trimsbegone.json");
	static final String SCRAPER = "trims-begone:armor_scraper", DIAMOND_SCRAPER = "trims-begone:diamond_tipped_armor_scraper", GOLD = "minecraft:gold_ingot",
			COAST = "minecraft:coast_armor_trim_smithing_template", UPGRADE = "minecraft:netherite_upgrade_smithing_template", INGOT = "minecraft:netherite_ingot";

	@BeforeAll
	static void firstStart() throws Exception {
		Files.deleteIfExists(CONFIG);
		FabricLauncher.load(false);
	}

	/** The inventory's item ids after the scene's one press of the key. */
	static List<String> removeTrim(class_3222 player) {
		FabricLauncher.pressKey();
		// Skips empty stacks (in the stub a null item, air, or a count of 0 or less) and maps each
		// item to its registry id, which the stub's Item.toString prints.
		return Arrays.stream(player.main).filter(stack -> !stack.method_7960()).map(stack -> stack.method_7909().toString()).toList();
	}

	static String read(Path file) throws Exception {
		return Files.readString(file).replaceAll("\\s", "");
	}

	@Test
	void initializeRegistersConfigItemsAndPayload() {
		assertEquals(SCRAPER, ModItems.ARMOR_SCRAPER.toString());
		// Six ids from the default scene show that the payload type and its receiver were
		// registered.
		assertEquals(6, removeTrim(FabricLauncher.scene()).size());
	}

	@Test
	void configIsWrittenAtFirstStartOrWhenEmptyOrMalformedAndObeyed() throws Exception {
		String defaults = "{\"returnArmorTrim\":true,\"returnTrimMaterial\":true,\"returnArmor\":true}";
		assertEquals(defaults, read(CONFIG));
		for (String unreadable : List.of("", "{\"returnArmor\": fals")) {
			Files.writeString(CONFIG, unreadable);
			ModConfig.load();
			assertEquals(defaults, read(CONFIG));
		}
		// Only returnTrimMaterial is given; the list loses the gold ingot while the absent keys
		// stay true.
		Files.writeString(CONFIG, "{\"returnTrimMaterial\": false}");
		try {
			ModConfig.load();
			assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_chestplate", COAST, UPGRADE, INGOT), removeTrim(FabricLauncher.scene()));
		} finally {
			ModConfig.returnTrimMaterial = true;
			ModConfig.save();
		}
	}

	@Test
	void scrapersStackToOneWithTheirDurabilityInTheToolsGroupOnly() {
		assertEquals(List.of(1, 64, 1, 256), List.of(ModItems.ARMOR_SCRAPER.maxCount, ModItems.ARMOR_SCRAPER.maxDamage, ModItems.DIAMOND_ARMOR_SCRAPER.maxCount, ModItems.DIAMOND_ARMOR_SCRAPER.maxDamage));
		assertEquals(ModItems.DIAMOND_ARMOR_SCRAPER, class_7923.field_41178.method_63535(class_2960.parse(DIAMOND_SCRAPER)));
		assertEquals(4, FabricLauncher.GROUPS.size());
		// Of the four groups from class_7706.ALL, only field_41060 lists the scrapers, plain
		// first.
		FabricLauncher.GROUPS.forEach((group, items) -> assertEquals(group == class_7706.field_41060 ? List.of(ModItems.ARMOR_SCRAPER, ModItems.DIAMOND_ARMOR_SCRAPER) : List.of(), items));
	}

	@Test
	void eachPressSeenAtTheEndOfATickSendsOnePayload() {
		class_304 key = KeyBindingHelper.KEYS.get(0);
		assertEquals(List.of("key.trimsbegone.remove_trim", 96, "trims-begone:general"), List.of(key.translationKey, key.code, key.category.id().toString()));
		class_3222 player = FabricLauncher.scene();
		// Three pieces let two handled presses show as an off-hand count of 1.
		player.offHand.setCount(3);
		key.press();
		key.press();
		// One end tick, with null as the client as the host passes it, handles both presses: the
		// count goes from 3 to 1 and the scraper's damage reads 2.
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(null));
		assertEquals(List.of(1, 2), List.of(player.offHand.getCount(), player.method_6047().getDamage()));
	}

	@Test
	void removingTheTrimGivesBackTheArmourTheMaterialAndTheTemplate() {
		class_3222 player = FabricLauncher.scene();
		assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_chestplate", GOLD, COAST, UPGRADE, INGOT), removeTrim(player));
		assertTrue(player.offHand.method_7960());
		class_1799 armour = player.main[1];
		// The stub scene set damage 100 on the netherite chestplate; 89 equals 100 × 528 / 592
		// rounded down, using the vanilla diamond and netherite chestplate durabilities. The trim
		// component field_49607 must be gone, while the name and enchantments stay.
		assertEquals(List.of(89, "Scene armour", Map.of("minecraft:protection", 4), false, 1, 1), List.of(armour.getDamage(), armour.method_58694(class_9334.field_49631),
				armour.method_58694(class_9334.field_49633), armour.method_57826(class_9334.field_49607), player.method_6047().getDamage(), player.method_51469().sounds.size()));
	}

	@Test
	void dataRunWritesBothRecipesWithTheirUnlockAdvancements(@TempDir Path dir) throws Exception {
		// data returns each provider's name with its files; only one provider exists.
		assertEquals(Set.of("Trims Begone Recipes"), FabricLauncher.data(dir).keySet());
		Path data = dir.resolve("data/trims-begone");
		// This format writes ingredients as bare ids and a result with count and id, into the
		// singular recipe folder.
		assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"pattern\":[\"#\",\"X\",\"*\"],\"key\":{\"#\":\"minecraft:iron_ingot\",\"X\":\"minecraft:iron_nugget\","
				+ "\"*\":\"minecraft:stick\"},\"result\":{\"count\":1,\"id\":\"trims-begone:armor_scraper\"}}", read(data.resolve("recipe/armor_scraper.json")));
		assertTrue(read(data.resolve("recipe/diamond_tipped_armor_scraper.json")).contains("\"ingredients\":[\"trims-begone:armor_scraper\",\"minecraft:diamond\"]"));
		assertTrue(read(data.resolve("advancement/recipes/tools/armor_scraper.json")).contains("\"requirements\":[[\"has_iron_ingot\"]]"));
		assertTrue(read(data.resolve("advancement/recipes/tools/diamond_tipped_armor_scraper.json")).contains("\"requirements\":[[\"has_armor_scraper\"]]"));
	}

	@Nested
	class RemovalRules {
		@Test
		void damageIsCappedBelowTheNewMaximum() {
			class_3222 player = FabricLauncher.scene();
			player.offHand.method_57379(class_9334.field_49629, 700);
			removeTrim(player);
			// The stored 700 exceeds the new maximum, so the armour ends at 527, one below the
			// vanilla diamond chestplate's 528.
			assertEquals(527, player.main[1].getDamage());
		}

		@Test
		void netheriteIsDowngradedWithExtrasOnlyByTheDiamondTippedScraper() {
			assertEquals(List.of(SCRAPER, "minecraft:netherite_chestplate", GOLD, COAST), removeTrim(FabricLauncher.scene(SCRAPER)));
			assertEquals(List.of(DIAMOND_SCRAPER, "minecraft:diamond_helmet", GOLD, COAST), removeTrim(FabricLauncher.scene(DIAMOND_SCRAPER, "minecraft:diamond_helmet")));
		}

		@Test
		void armourAndTemplateFlagsOffWithholdTheirItem() {
			ModConfig.returnArmor = false;
			// With returnArmor off, only the chestplate is missing from the six default ids.
			assertEquals(List.of(DIAMOND_SCRAPER, GOLD, COAST, UPGRADE, INGOT), removeTrim(FabricLauncher.scene()));
			ModConfig.returnArmor = true;
			ModConfig.returnArmorTrim = false;
			assertFalse(removeTrim(FabricLauncher.scene()).contains(COAST));
			ModConfig.returnArmorTrim = true;
		}

		@Test
		void creativeLeavesTheScraperUndamaged() {
			class_3222 player = FabricLauncher.scene();
			player.creative = true;
			assertEquals(6, removeTrim(player).size());
			// Creative still returns all six ids but leaves the scraper at damage 0.
			assertEquals(0, player.method_6047().getDamage());
		}

		@Test
		void foreignMaterialAndPatternFallBackToTheTableByPath() {
			// Arguments are main hand, off hand, pattern and material: the foreign namespace is
			// dropped, and the paths bolt and resin select the bolt template and the resin brick.
			assertEquals(List.of(SCRAPER, "minecraft:diamond_helmet", "minecraft:resin_brick", "minecraft:bolt_armor_trim_smithing_template"),
					removeTrim(FabricLauncher.scene(SCRAPER, "minecraft:diamond_helmet", "other:bolt", "other:resin")));
		}

		@Test
		void nothingHappensWithoutScraperArmourOrTrim() {
			class_3222 untrimmed = FabricLauncher.scene();
			// Replaces the trimmed armour with a fresh stack that scene never gave a trim.
			untrimmed.offHand = new class_1799(class_1802.field_22028);
			for (class_3222 player : List.of(FabricLauncher.scene("minecraft:stick"), FabricLauncher.scene(DIAMOND_SCRAPER, "minecraft:air"),
					FabricLauncher.scene(DIAMOND_SCRAPER, "minecraft:diamond"), untrimmed)) {
				// The test built four scenes before the loop, each pointing the server at its own
				// player, so each case points it back at the player under test.
				ClientPlayNetworking.server = new MinecraftServer(player);
				int offhandCount = player.offHand.getCount();
				// Only the main-hand item stays; there is no damage, no off-hand change and no
				// sound.
				assertEquals(1, removeTrim(player).size());
				assertEquals(List.of(0, offhandCount, 0), List.of(player.method_6047().getDamage(), player.offHand.getCount(), player.method_51469().sounds.size()));
			}
		}
	}
}
