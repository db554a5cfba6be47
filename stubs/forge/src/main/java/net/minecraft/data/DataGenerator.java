// Stand-in for Minecraft 1.20.1's DataGenerator, with Forge's additions.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.recipes.RecipeProvider;

public class DataGenerator {
	private final PackOutput output;
	private final List<RecipeProvider> providers = new ArrayList<>();

	public DataGenerator(Path root) { output = new PackOutput(root); }
	public PackOutput getPackOutput() { return output; }
	public <T extends RecipeProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }

	/** Runs every added provider; gives the files written. */
	public List<Path> run() {
		List<Path> written = new ArrayList<>();
		providers.forEach(provider -> written.addAll(provider.run()));
		return written;
	}
}
