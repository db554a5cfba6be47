// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * Only these items are registered in this stub, each a plain item except the armor.
	 */
	public static final Item f_41852_ = item("air"), f_42398_ = item("stick"), f_42749_ = item("iron_nugget"),
			f_151049_ = item("amethyst_shard"), f_151052_ = item("copper_ingot"), f_42415_ = item("diamond"), f_42616_ = item("emerald"),
			f_42417_ = item("gold_ingot"), f_42416_ = item("iron_ingot"), f_42534_ = item("lapis_lazuli"), f_42418_ = item("netherite_ingot"),
			f_42692_ = item("quartz"), f_42451_ = item("redstone"),
			f_42472_ = armor("diamond_helmet", 363), f_42473_ = armor("diamond_chestplate", 528),
			f_42474_ = armor("diamond_leggings", 495), f_42475_ = armor("diamond_boots", 429),
			f_42480_ = armor("netherite_helmet", 407), f_42481_ = armor("netherite_chestplate", 592),
			f_42482_ = armor("netherite_leggings", 555), f_42483_ = armor("netherite_boots", 481),
			f_265918_ = item("netherite_upgrade_smithing_template"), f_265914_ = template("coast"), f_266078_ = template("dune"),
			f_265965_ = template("eye"), f_276433_ = template("host"), f_276465_ = template("raiser"), f_265858_ = template("rib"),
			f_265996_ = template("sentry"), f_276546_ = template("shaper"), f_276537_ = template("silence"), f_265974_ = template("snout"),
			f_266114_ = template("spire"), f_265946_ = template("tide"), f_265964_ = template("vex"), f_266029_ = template("ward"),
			f_276612_ = template("wayfinder"), f_265887_ = template("wild");

	private static Item register(String path, Item item) { return BuiltInRegistries.f_257033_.register(new ResourceLocation(path), item); }
	private static Item item(String path) { return register(path, new Item(new Item.Properties())); }
	private static Item armor(String path, int durability) { return register(path, new ArmorItem(new Item.Properties().m_41503_(durability))); }
	private static Item template(String pattern) { return item(pattern + "_armor_trim_smithing_template"); }
}
