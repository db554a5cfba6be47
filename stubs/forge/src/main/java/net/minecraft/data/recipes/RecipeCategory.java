// Stand-in for Minecraft 1.20.1's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	TOOLS("tools");

	public final String folder;

	RecipeCategory(String folder) { this.folder = folder; }
}
