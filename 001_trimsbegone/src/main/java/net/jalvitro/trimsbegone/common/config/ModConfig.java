/*
 * Holds three boolean switches that decide what the scrape action hands back, and persists them as
 * pretty-printed JSON in the config directory. load is called once from the mod constructor. It
 * copies the file's values into the static fields, or writes the current values out as a new file
 * when the file is absent or unreadable.
 */
package net.jalvitro.trimsbegone.common.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The public static fields are read directly by the server handler on every scrape. Changing them
 * at runtime therefore takes effect on the next action, with or without a save.
 */
public class ModConfig { private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create(); private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get().resolve(TrimsBegone.MOD_ID + ".json"); public static boolean returnArmorTrim = true; public static boolean returnTrimMaterial = true; public static boolean returnArmor = true;
   /**
    * Keys missing from the file keep the true defaults of ConfigData. IO failures and an empty or
    * malformed file are caught, and in that case the current values are written back over the file.
    */
   public static void load() { if (Files.exists(CONFIG_PATH)) { try { String json = Files.readString(CONFIG_PATH); ConfigData data = GSON.fromJson(json, ConfigData.class); if (data == null) throw new JsonParseException("Config file is empty"); returnArmorTrim = data.returnArmorTrim; returnTrimMaterial = data.returnTrimMaterial; returnArmor = data.returnArmor; TrimsBegone.LOGGER.info("Config loaded successfully"); } catch (IOException | JsonParseException e) { TrimsBegone.LOGGER.error("Failed to load config", e); save(); } } else save(); } public static void save() {
      // All three fields are written every time, replacing the whole file. A write failure is only
      // logged, and the in-memory values are left unchanged.
      try { ConfigData data = new ConfigData(); data.returnArmorTrim = returnArmorTrim; data.returnTrimMaterial = returnTrimMaterial; data.returnArmor = returnArmor; String json = GSON.toJson(data); Files.writeString(CONFIG_PATH, json); TrimsBegone.LOGGER.info("Config saved successfully"); } catch (IOException e) { TrimsBegone.LOGGER.error("Failed to save config", e); } }
   /**
    * Field names here are the JSON keys. A file holding only {"returnArmor": false} loads false
    * for returnArmor and keeps true for the other two.
    */
   private static class ConfigData { public boolean returnArmorTrim = true; public boolean returnTrimMaterial = true; public boolean returnArmor = true; } }
