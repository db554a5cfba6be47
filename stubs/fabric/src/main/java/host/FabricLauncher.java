// Stand-in Fabric host: loads the mod as Fabric Loader does, then plays one scene on an integrated server, or runs the data generator.
package host;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class FabricLauncher {
	/** What the game built at start: each item group's items. */
	public static final Map<class_5321<?>, List<class_1792>> GROUPS = new LinkedHashMap<>();
	private static JsonObject entrypoints;

	/** Arguments: [main-hand id] [off-hand id] [trim pattern id] [trim material id], or: data [dir]. */
	public static void main(String[] args) throws Exception {
		boolean data = args.length == 2 && args[0].equals("data");
		load(data);
		if (data) {
			data(Path.of(args[1])).forEach((provider, files) -> files.forEach(file -> System.out.println(provider + " wrote " + file)));
			return;
		}
		class_3222 player = scene(args);
		pressKey();
		System.out.println("main hand: " + player.method_6047() + "\noff hand: " + player.method_6079() + "\ninventory:");
		for (class_1799 stack : player.main) if (!stack.method_7960()) System.out.println("  " + stack);
		player.method_51469().sounds.forEach(sound -> System.out.println("sound: " + sound));
	}

	/** Reads fabric.mod.json, calls the main then the client entrypoints and builds the item groups; data calls only the main ones. */
	public static synchronized void load(boolean data) throws Exception {
		// Loads once per JVM. Later calls return at once, whatever data is.
		if (entrypoints != null) return;
		class_1802.field_8162.getClass(); // bootstrap: registers the vanilla items
		try (Reader in = new InputStreamReader(FabricLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
			entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
		if (data) return;
		for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
		for (class_5321<?> group : class_7706.ALL) {
			ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
			ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
			GROUPS.put(group, entries.items);
		}
	}

	private static List<Object> entrypoints(String name) throws ReflectiveOperationException {
		List<Object> instances = new ArrayList<>();
		// Only plain class names with a public no-argument constructor work here. Fabric Loader
		// also accepts object entries and Class::member references.
		for (JsonElement type : entrypoints.has(name) ? entrypoints.getAsJsonArray(name) : new JsonArray()) instances.add(Class.forName(type.getAsString()).getConstructor().newInstance());
		return instances;
	}

	/** Calls the fabric-datagen entrypoints and runs each pack's providers into the folder; gives the files each provider wrote. */
	public static Map<String, List<Path>> data(Path dir) throws ReflectiveOperationException {
		FabricDataGenerator generator = new FabricDataGenerator(dir);
		for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
		Map<String, List<Path>> written = new LinkedHashMap<>();
		for (FabricDataGenerator.Pack pack : generator.packs) for (FabricRecipeProvider provider : pack.providers) written.put(provider.method_10321(), provider.run());
		return written;
	}

	/** One player on the integrated server, holding the main-hand item and the off-hand item trimmed, damaged, enchanted and named. */
	public static class_3222 scene(String... args) {
		class_3222 player = new class_3222();
		player.main[0] = stack(args.length > 0 ? args[0] : "trims-begone:diamond_tipped_armor_scraper");
		class_1799 armour = stack(args.length > 1 ? args[1] : "minecraft:netherite_chestplate");
		if (armour.method_7936() > 0) armour.method_57379(class_9334.field_49629, 100);
		armour.method_57379(class_9334.field_49633, Map.of("minecraft:protection", 4));
		armour.method_57379(class_9334.field_49631, "Scene armour");
		class_2960 pattern = class_2960.parse(args.length > 2 ? args[2] : "minecraft:coast"), material = class_2960.parse(args.length > 3 ? args[3] : "minecraft:gold");
		armour.method_57379(class_9334.field_49607, new class_8053(
				new class_6880<>(new class_8054(), class_5321.method_29179(class_5321.ofRegistry("trim_material"), material)),
				new class_6880<>(new class_8056(pattern), class_5321.method_29179(class_5321.ofRegistry("trim_pattern"), pattern))));
		player.offHand = armour;
		ClientPlayNetworking.server = new MinecraftServer(player);
		return player;
	}

	private static class_1799 stack(String id) { return new class_1799(class_7923.field_41178.method_63535(class_2960.parse(id))); }

	/** One press of the grave accent key (GLFW key code 96), then the end of one client tick. */
	public static void pressKey() {
		KeyBindingHelper.KEYS.stream().filter(key -> key.code == 96).forEach(class_304::press);
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(null));
	}
}
