// Stand-in for Minecraft 1.20.1's RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class RecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final Map<String, Object> criteria = new LinkedHashMap<>();

	protected RecipeBuilder(RecipeCategory category, Item result) { this.category = category; this.result = result; }
	/** The recipe's type and inputs. */
	protected abstract Map<String, Object> recipe();

	/** A JSON object with its keys in the order given. */
	static Map<String, Object> json(Object... keysAndValues) {
		Map<String, Object> json = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) json.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return json;
	}

	static Map<String, Object> ingredient(Item item) { return json("item", BuiltInRegistries.f_257033_.getKey(item).toString()); }

	public RecipeBuilder m_126132_(String name, Map<String, Object> criterion) { criteria.put(name, criterion); return this; }

	/** Saves under the result's id, with an advancement that unlocks it once any criterion is met. */
	public void m_176498_(Consumer<FinishedRecipe> consumer) {
		// Unlike Minecraft, no has_the_recipe criterion is added and an empty criteria map does
		// not throw.
		ResourceLocation id = BuiltInRegistries.f_257033_.getKey(result);
		Map<String, Object> recipe = recipe();
		recipe.put("result", ingredient(result));
		consumer.accept(new FinishedRecipe(id, recipe, new ResourceLocation(id.m_135827_(), "recipes/" + category.folder + "/" + id.m_135815_()),
				json("parent", "minecraft:recipes/root", "criteria", criteria, "requirements", List.of(criteria.keySet()),
						"rewards", json("recipes", List.of(id.toString())))));
	}
}
