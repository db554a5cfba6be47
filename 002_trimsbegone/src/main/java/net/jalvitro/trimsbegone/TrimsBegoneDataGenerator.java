/*
 * Data generation entry point: creates one output pack and adds ModRecipeProvider to it, so
 * running data generation writes the two scraper recipes.
 */
package net.jalvitro.trimsbegone;

import net.jalvitro.trimsbegone.recipe.ModRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class TrimsBegoneDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModRecipeProvider::new);
	}
}
