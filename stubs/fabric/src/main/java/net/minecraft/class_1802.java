// Stand-in for Minecraft 1.21.9's Items (class_1802).
package net.minecraft;

/**
 * Only a few items are registered here, while the game's item list holds every item.
 */
public class class_1802 {
	public static final class_1792 field_8162 = item("air"), field_8600 = item("stick"), field_8675 = item("iron_nugget"),
			field_27063 = item("amethyst_shard"), field_27022 = item("copper_ingot"), field_8477 = item("diamond"), field_8687 = item("emerald"),
			field_8695 = item("gold_ingot"), field_8620 = item("iron_ingot"), field_8759 = item("lapis_lazuli"), field_22020 = item("netherite_ingot"),
			field_8155 = item("quartz"), field_8725 = item("redstone"), field_55044 = item("resin_brick"),
			field_8805 = armor("diamond_helmet", 363, "head"), field_8058 = armor("diamond_chestplate", 528, "chest"),
			field_8348 = armor("diamond_leggings", 495, "legs"), field_8285 = armor("diamond_boots", 429, "feet"),
			field_22027 = armor("netherite_helmet", 407, "head"), field_22028 = armor("netherite_chestplate", 592, "chest"),
			field_22029 = armor("netherite_leggings", 555, "legs"), field_22030 = armor("netherite_boots", 481, "feet"),
			field_41946 = item("netherite_upgrade_smithing_template"), field_49818 = template("bolt"), field_41949 = template("coast"),
			field_41948 = template("dune"), field_41952 = template("eye"), field_49817 = template("flow"), field_43200 = template("host"),
			field_43199 = template("raiser"), field_41956 = template("rib"), field_41947 = template("sentry"), field_43197 = template("shaper"),
			field_43198 = template("silence"), field_41955 = template("snout"), field_41957 = template("spire"), field_41954 = template("tide"),
			field_41953 = template("vex"), field_41951 = template("ward"), field_43196 = template("wayfinder"), field_41950 = template("wild");

	private static class_1792 register(String path, class_1792.class_1793 settings) {
		class_2960 id = class_2960.parse(path);
		return class_2378.method_10230(class_7923.field_41178, id, new class_1792(settings.method_63686(class_5321.method_29179(class_7924.field_41197, id))));
	}
	private static class_1792 item(String path) { return register(path, new class_1792.class_1793()); }
	/**
	 * The equippable component holds a bare slot name here; in the game it is a full equippable
	 * component object.
	 */
	private static class_1792 armor(String path, int durability, String slot) { return register(path, new class_1792.class_1793().method_7895(durability).component(class_9334.field_54196, slot)); }
	private static class_1792 template(String pattern) { return item(pattern + "_armor_trim_smithing_template"); }
}
