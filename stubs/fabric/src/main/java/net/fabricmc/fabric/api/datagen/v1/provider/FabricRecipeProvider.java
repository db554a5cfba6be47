// Stand-in for Fabric API's FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.google.gson.GsonBuilder;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricRecipeProvider {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;

	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) { this.output = output; registries = registriesFuture; }
	protected abstract class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter);
	public abstract String method_10321();

	/**
	 * Writes at once and returns the paths, where Fabric API's provider writes through a
	 * DataWriter and returns a future.
	 */
	public List<Path> run() {
		List<Path> written = new ArrayList<>();
		method_62766(registries.join(), (id, recipe, advancementId, advancement) -> {
			written.add(write("recipe", id, recipe));
			written.add(write("advancement", advancementId, advancement));
		}).method_10419();
		return written;
	}

	private Path write(String folder, class_2960 id, Map<String, Object> json) {
		Path file = output.root().resolve("data/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json");
		try {
			Files.createDirectories(file.getParent());
			return Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
