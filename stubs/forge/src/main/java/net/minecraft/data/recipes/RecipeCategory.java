// Stand-in for Minecraft 1.20.1's RecipeCategory: the category the mod uses, with its advancement folder.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS("tools");

    public final String folder;

    RecipeCategory(String folder) { this.folder = folder; }
}
