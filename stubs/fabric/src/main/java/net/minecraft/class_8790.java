// Stand-in for Minecraft 1.21.9's RecipeExporter (class_8790).
package net.minecraft;

import java.util.Map;

public interface class_8790 {
	void accept(class_2960 id, Map<String, Object> recipe, class_2960 advancementId, Map<String, Object> advancement);
}
