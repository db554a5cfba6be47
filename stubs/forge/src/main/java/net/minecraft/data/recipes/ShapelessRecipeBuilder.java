// Stand-in for Minecraft 1.20.1's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.world.item.Item;

public class ShapelessRecipeBuilder extends RecipeBuilder {
	private final List<Object> ingredients = new ArrayList<>();

	private ShapelessRecipeBuilder(RecipeCategory category, Item result) { super(category, result); }
	public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, Item result) { return new ShapelessRecipeBuilder(category, result); }
	public ShapelessRecipeBuilder m_126209_(Item item) { ingredients.add(ingredient(item)); return this; }
	/**
	 * A recipe with no criterion is saved here, while the game throws.
	 */
	@Override protected Map<String, Object> recipe() { return json("type", "minecraft:crafting_shapeless", "ingredients", ingredients); }
}
