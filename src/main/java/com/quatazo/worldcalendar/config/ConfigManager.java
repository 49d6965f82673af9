package com.quatazo.worldcalendar.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Reads calendar.json into CalendarConfig. A missing file is first written with the defaults, so
 * months, eras and week days can be edited there.
 */
public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final File CONFIG_FILE =
            new File("config/worldcalendar/calendar.json");

    private static CalendarConfig config = new CalendarConfig();

    public static void loadConfig() {
        config = loadOrCreate(CONFIG_FILE, CalendarConfig.class, new CalendarConfig());
    }

    /**
     * Reads the file again, so edits made while the game runs take effect.
     */
    public static void reloadConfig() {
        loadConfig();
    }

    public static CalendarConfig getConfig() {
        return config;
    }

    /**
     * Shared with ClientConfigManager. A read that fails, or an empty file, is printed and the
     * defaults are kept.
     */
    static <T> T loadOrCreate(File file, Class<T> type, T defaults) {

        if (!file.exists()) {
            file.getParentFile().mkdirs();

            try (FileWriter writer = new FileWriter(file)) {
                GSON.toJson(defaults, writer);

                System.out.println("[World Calendar] Created " + file.getName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try (FileReader reader = new FileReader(file)) {

            T loaded = GSON.fromJson(reader, type);

            if (loaded != null) {
                System.out.println("[World Calendar] Loaded " + file.getName());
                return loaded;
            }

            System.out.println("[World Calendar] " + file.getName() + " is empty, using defaults.");

        } catch (Exception e) {

            System.out.println("[World Calendar] Failed to load " + file.getName() + ", using defaults.");

            e.printStackTrace();
        }

        return defaults;
    }
}
