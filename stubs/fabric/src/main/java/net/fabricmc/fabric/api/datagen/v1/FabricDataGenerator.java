// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {
	private final FabricDataOutput output;
	public final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path root) { output = new FabricDataOutput(root); }
	public Pack createPack() { Pack pack = new Pack(); packs.add(pack); return pack; }

	public class Pack {
		public final List<FabricRecipeProvider> providers = new ArrayList<>();

		public <T extends FabricRecipeProvider> T addProvider(RegistryDependentFactory<T> factory) {
			// Uses an empty, already completed registry lookup, where Fabric API supplies the
			// game's registries.
			T provider = factory.create(output, CompletableFuture.completedFuture(new class_7225.class_7874() { }));
			providers.add(provider);
			return provider;
		}

		public interface RegistryDependentFactory<T> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
		}
	}
}
