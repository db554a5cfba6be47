// Stand-in for Minecraft 1.20.1's RecipeProvider.
package net.minecraft.data.recipes;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import com.google.gson.GsonBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider {
	private final PackOutput output;

	public RecipeProvider(PackOutput output) { this.output = output; }
	protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

	/** The criterion met once the item is in the player's inventory. */
	protected static Map<String, Object> m_125977_(Item item) {
		return RecipeBuilder.json("trigger", "minecraft:inventory_changed",
				"conditions", Map.of("items", List.of(Map.of("items", List.of(BuiltInRegistries.f_257033_.getKey(item).toString())))));
	}

	public List<Path> run() {
		List<Path> written = new ArrayList<>();
		// Duplicate ids go unchecked here, while the game throws on a second recipe with one id.
		m_245200_(recipe -> {
			written.add(write("recipes", recipe.id(), recipe.recipe()));
			written.add(write("advancements", recipe.advancementId(), recipe.advancement()));
		});
		return written;
	}

	private Path write(String folder, ResourceLocation id, Map<String, Object> json) {
		Path file = output.root().resolve("data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
		try {
			Files.createDirectories(file.getParent());
			// Writes straight to disk, with no cache of unchanged files.
			return Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
