// Stand-in for Minecraft 1.20.1's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.world.item.Item;

public class ShapedRecipeBuilder extends RecipeBuilder {
	private final List<String> rows = new ArrayList<>();
	private final Map<String, Object> key = new LinkedHashMap<>();

	private ShapedRecipeBuilder(RecipeCategory category, Item result) { super(category, result); }
	public static ShapedRecipeBuilder m_245327_(RecipeCategory category, Item result) { return new ShapedRecipeBuilder(category, result); }
	public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
	public ShapedRecipeBuilder m_126127_(char symbol, Item item) { key.put(String.valueOf(symbol), ingredient(item)); return this; }
	/**
	 * Pattern and key go out unchecked; the game throws when they disagree.
	 */
	@Override protected Map<String, Object> recipe() { return json("type", "minecraft:crafting_shaped", "pattern", rows, "key", key); }
}
