/*
 * Generates the two scraper recipes during data generation. method_62766 returns an anonymous
 * recipe generator whose method_10419 builds both recipes and passes each to field_53721, and
 * method_10321 gives the provider's name. The recipes read ModItems fields, so those must already
 * be registered.
 */
package net.jalvitro.trimsbegone.recipe;

import java.util.concurrent.CompletableFuture;

import net.jalvitro.trimsbegone.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {

    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
        return new class_2446(registryLookup, exporter) {

            @Override
            public void method_10419() {
                // RECIPE 1: The Basic Armor Scraper
                method_62747(class_7800.field_40638, ModItems.ARMOR_SCRAPER, 1)
                        .method_10439("#")
                        .method_10439("X")
                        .method_10439("*")
                        .method_10434('#', class_1802.field_8620)
                        .method_10434('X', class_1802.field_8675)
                        .method_10434('*', class_1802.field_8600)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721); // This saves the recipe to the game

                // RECIPE 2: The Diamond Upgrade
                method_62750(class_7800.field_40638, ModItems.DIAMOND_ARMOR_SCRAPER, 1)
                        .method_10454(ModItems.ARMOR_SCRAPER)
                        .method_10454(class_1802.field_8477)

                        .method_10442(method_32807(ModItems.ARMOR_SCRAPER), method_10426(ModItems.ARMOR_SCRAPER))

                        .method_10431(field_53721);
            }
        };
    }

    @Override
    public String method_10321() {
        return "Trims Begone Recipes";
    }
}
