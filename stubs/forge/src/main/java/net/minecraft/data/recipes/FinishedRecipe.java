// Stand-in for Minecraft 1.20.1's FinishedRecipe.
package net.minecraft.data.recipes;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/**
 * A record here; the game's is an interface.
 */
public record FinishedRecipe(ResourceLocation id, Map<String, Object> recipe, ResourceLocation advancementId, Map<String, Object> advancement) {
}
