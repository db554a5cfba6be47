/*
 * Defines the client key binding, which defaults to the grave accent key and sits in its own
 * category with id trims-begone:general; TrimsBegoneClient registers it and checks it each tick.
 */
package net.jalvitro.trimsbegone.config;

import net.minecraft.class_2960;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {

    public static final class_304.class_11900 TRIMSBEGONE_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("trims-begone", "general"));

    public static final class_304 TRIM_KEYBIND = new class_304(
            "key.trimsbegone.remove_trim",
            GLFW.GLFW_KEY_GRAVE_ACCENT,
            TRIMSBEGONE_CATEGORY
    );
}
