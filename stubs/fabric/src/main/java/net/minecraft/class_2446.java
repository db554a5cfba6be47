// Stand-in for Minecraft 1.21.9's RecipeGenerator (class_2446) and its shaped and shapeless builders.
package net.minecraft;

import java.util.*;

public abstract class class_2446 {
	protected final class_8790 field_53721;

	/**
	 * The registries argument is dropped here, while the game keeps it for item lookups.
	 */
	protected class_2446(class_7225.class_7874 registries, class_8790 exporter) { field_53721 = exporter; }
	public abstract void method_10419();
	public Builder method_62747(class_7800 category, class_1792 output, int count) { return new Builder(category, output, count, true); }
	public Builder method_62750(class_7800 category, class_1792 output, int count) { return new Builder(category, output, count, false); }
	public static String method_32807(class_1792 item) { return "has_" + class_7923.field_41178.getId(item).method_12832(); }

	/** The criterion met once the item is in the player's inventory. */
	public Map<String, Object> method_10426(class_1792 item) {
		return json("trigger", "minecraft:inventory_changed", "conditions", Map.of("items", List.of(Map.of("items", item.toString()))));
	}

	/** A JSON object with its keys in the order given. */
	static Map<String, Object> json(Object... keysAndValues) {
		Map<String, Object> json = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) json.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return json;
	}

	public static class Builder {
		private final class_7800 category;
		private final class_1792 output;
		private final int count;
		private final boolean shaped;
		private final List<String> pattern = new ArrayList<>(), ingredients = new ArrayList<>();
		private final Map<String, Object> key = new LinkedHashMap<>(), criteria = new LinkedHashMap<>();

		Builder(class_7800 category, class_1792 output, int count, boolean shaped) { this.category = category; this.output = output; this.count = count; this.shaped = shaped; }
		public Builder method_10439(String row) { pattern.add(row); return this; }
		public Builder method_10434(char symbol, class_1792 item) { key.put(String.valueOf(symbol), item.toString()); return this; }
		public Builder method_10454(class_1792 item) { ingredients.add(item.toString()); return this; }
		public Builder method_10429(String name, Map<String, Object> criterion) { criteria.put(name, criterion); return this; }
		public Builder method_10442(String name, Map<String, Object> criterion) { return method_10429(name, criterion); }

		/** Exports under the output's id, with an advancement that unlocks it once any criterion is met. */
		public void method_10431(class_8790 exporter) {
			class_2960 id = class_7923.field_41178.getId(output);
			Map<String, Object> recipe = shaped ? json("type", "minecraft:crafting_shaped", "pattern", pattern, "key", key)
					: json("type", "minecraft:crafting_shapeless", "ingredients", ingredients);
			recipe.put("result", json("count", count, "id", id.toString()));
			exporter.accept(id, recipe, class_2960.method_60655(id.method_12836(), "recipes/" + category.folder + "/" + id.method_12832()),
					json("parent", "minecraft:recipes/root", "criteria", criteria, "requirements", List.of(criteria.keySet()), "rewards", json("recipes", List.of(id.toString()))));
		}
	}
}
