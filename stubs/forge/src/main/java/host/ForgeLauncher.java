// Stand-in Forge host: loads the mod as Forge does, then plays one scene on an integrated server, or runs the data providers.
package host;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

public final class ForgeLauncher {
	/** What the game built at start: each creative tab's items, and the key mappings in its options. */
	public static final Map<ResourceKey<?>, List<Item>> TABS = new LinkedHashMap<>();
	public static final List<KeyMapping> KEYS = new ArrayList<>();
	private static boolean loaded;

	/** Arguments: [main-hand id] [off-hand id] [trim pattern id] [trim material id], or: data [dir]. */
	public static void main(String[] args) throws Exception {
		boolean data = args.length == 2 && args[0].equals("data");
		load(data);
		if (data) {
			data(Path.of(args[1])).forEach(file -> System.out.println("wrote " + file));
			return;
		}
		ServerPlayer player = scene(args);
		pressKey();
		System.out.println("main hand: " + player.m_21205_() + "\noff hand: " + player.m_21206_() + "\ninventory:");
		for (ItemStack stack : player.m_150109_().items) if (!stack.m_41619_()) System.out.println("  " + stack);
		player.m_9236_().sounds.forEach(sound -> System.out.println("sound: " + sound));
		player.m_9236_().dropped.forEach(stack -> System.out.println("dropped: " + stack));
	}

	/** Finds each mod by its mods.toml and @Mod class, constructs it, registers its subscribers and posts the start events; data posts only the registry event. */
	public static synchronized void load(boolean data) throws Exception {
		if (loaded) return;
		loaded = true;
		Items.f_41852_.getClass(); // bootstrap: registers the vanilla items
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (URL url : Collections.list(ForgeLauncher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (String file : (Iterable<String>) files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class"))::iterator) {
					classes.add(Class.forName(file.replace('/', '.').replaceAll("\\.class$", ""), false, ForgeLauncher.class.getClassLoader()));
				}
			}
			for (Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml)); modId.find(); ) {
				for (Class<?> type : classes) {
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
				}
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber == null || !subscriber.modid().equals(modId.group(1)) || !List.of(subscriber.value()).contains(DistExecutor.DIST)) continue;
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
		}
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		if (data) return;
		modBus.post(new FMLCommonSetupEvent());
		KEYS.addAll(modBus.post(new RegisterKeyMappingsEvent()).mappings);
		for (ResourceKey<?> tab : CreativeModeTabs.ALL) TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
	}

	/** Posts GatherDataEvent and runs the providers the mod added into the folder; gives the files written. */
	public static List<Path> data(Path dir) {
		DataGenerator generator = new DataGenerator(dir);
		FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
		return generator.run();
	}

	/** One player on the integrated server, holding the main-hand item and the off-hand item trimmed, damaged, enchanted and named. */
	public static ServerPlayer scene(String... args) {
		ServerPlayer player = new ServerPlayer();
		player.m_150109_().items[0] = stack(args.length > 0 ? args[0] : "trimsbegone:diamond_tipped_armor_scraper");
		ItemStack armour = player.m_150109_().offhand = stack(args.length > 1 ? args[1] : "minecraft:netherite_chestplate");
		CompoundTag tag = armour.m_41784_(), enchantment = new CompoundTag(), display = new CompoundTag(), trim = new CompoundTag();
		if (armour.m_41776_() > 0) tag.m_128405_("Damage", 100);
		enchantment.m_128359_("id", "minecraft:protection");
		enchantment.m_128405_("lvl", 4);
		ListTag enchantments = new ListTag();
		enchantments.add(enchantment);
		tag.m_128365_("Enchantments", enchantments);
		display.m_128359_("Name", "{\"text\":\"Scene armour\"}");
		tag.m_128365_("display", display);
		trim.m_128359_("pattern", args.length > 2 ? args[2] : "minecraft:coast");
		trim.m_128359_("material", args.length > 3 ? args[3] : "minecraft:gold");
		tag.m_128365_("Trim", trim);
		return SimpleChannel.connectedPlayer = player;
	}

	private static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id))); }

	/** One press of the grave accent key (GLFW key code 96), then one client tick. */
	public static void pressKey() {
		KEYS.stream().filter(key -> key.keyCode == 96).forEach(KeyMapping::click);
		// Only the END phase is posted here, while Forge posts START before END on each client
		// tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
