/*
 * Holds three public static flags that decide what a scraper action gives back, and stores them as
 * pretty-printed JSON in trimsbegone.json in the Fabric config directory. load runs once at
 * startup and copies values from the file into the statics, and the private ConfigData class is
 * the shape Gson reads and writes. A missing file or any read or parse failure ends in save, which
 * writes the current statics back out.
 */
package net.jalvitro.trimsbegone.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("trimsbegone.json");

    // Default values
    public static boolean returnArmorTrim = true;
    public static boolean returnTrimMaterial = true;
    public static boolean returnArmor = true;

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                String json = Files.readString(CONFIG_PATH);
                ConfigData data = GSON.fromJson(json, ConfigData.class);
                // Gson returns null for an empty file, and throwing here sends that case to the
                // catch below, so at startup a blank file is rewritten with all three flags true.
                if (data == null) throw new JsonParseException("Config file is empty");
                returnArmorTrim = data.returnArmorTrim;
                returnTrimMaterial = data.returnTrimMaterial;
                returnArmor = data.returnArmor;
                TrimsBegone.LOGGER.info("Config loaded successfully");
            } catch (IOException | JsonParseException e) {
                TrimsBegone.LOGGER.error("Failed to load config", e);
                save();
            }
        } else {
            save();
        }
    }

    public static void save() {
        try {
            ConfigData data = new ConfigData();
            data.returnArmorTrim = returnArmorTrim;
            data.returnTrimMaterial = returnTrimMaterial;
            data.returnArmor = returnArmor;

            String json = GSON.toJson(data);
            // A failed write is only logged, and the in-memory flags keep their values.
            Files.writeString(CONFIG_PATH, json);
            TrimsBegone.LOGGER.info("Config saved successfully");
        } catch (IOException e) {
            TrimsBegone.LOGGER.error("Failed to save config", e);
        }
    }

    private static class ConfigData {
        public boolean returnArmorTrim = true;
        public boolean returnTrimMaterial = true;
        public boolean returnArmor = true;
    }
}
