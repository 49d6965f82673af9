package com.quatazo.worldcalendar.config;

import java.io.File;

/**
 * Reads client.json into ClientConfig, the layout of the calendar screen. A missing file is first
 * written with the defaults.
 */
public class ClientConfigManager {

    private static final File CONFIG_FILE =
            new File("config/worldcalendar/client.json");

    private static ClientConfig config = new ClientConfig();

    public static void loadConfig() {
        config = ConfigManager.loadOrCreate(CONFIG_FILE, ClientConfig.class, new ClientConfig());
    }

    public static void reloadConfig() {
        loadConfig();
    }

    public static ClientConfig getConfig() {
        return config;
    }
}
