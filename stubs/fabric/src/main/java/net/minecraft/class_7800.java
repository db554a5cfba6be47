// Stand-in for Minecraft 1.21.9's RecipeCategory (class_7800).
package net.minecraft;

public enum class_7800 {
	field_40638("tools");

	public final String folder;

	class_7800(String folder) { this.folder = folder; }
}
