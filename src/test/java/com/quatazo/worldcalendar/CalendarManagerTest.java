/*
 * Tests how CalendarManager turns a zero-based world day count into a date from the months in
 * calendar.json, and how the two config managers load their files. ConfigManager writes the
 * defaults when calendar.json is missing and keeps them when the file cannot be parsed.
 * ClientConfigManager reads client.json the same way. The loaded configs live in static fields, so
 * each test first removes the files and then loads them again.
 */
package com.quatazo.worldcalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatazo.worldcalendar.calendar.CalendarManager;
import com.quatazo.worldcalendar.config.CalendarConfig;
import com.quatazo.worldcalendar.config.ClientConfigManager;
import com.quatazo.worldcalendar.config.ConfigManager;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CalendarManagerTest {

    @BeforeEach
    void clean() throws Exception {
        // Removes config/ and world/, so each test loads only what it wrote itself and never a
        // file left by the test before.
        TestGame.clean();
    }

    @Test
    void defaultYearIsFourMonthsOf32Days() {
        ConfigManager.loadConfig();

        assertTrue(new File("config/worldcalendar/calendar.json").isFile());
        // The default year is 4 months of 32 days, which is 128 days. Day 0 is the first day, day
        // 127 is Month 4 Day 32, and day 128 wraps to Year 2.
        assertEquals("Year 1, Month 1, Day 1", CalendarManager.getCurrentDate(0).toString());
        assertEquals("Year 1, Month 4, Day 32", CalendarManager.getCurrentDate(127).toString());
        assertEquals("Year 2, Month 1, Day 1", CalendarManager.getCurrentDate(128).toString());
    }

    @Test
    void monthsAndErasComeFromCalendarJson() throws Exception {
        StringBuilder months = new StringBuilder();
        // Twelve 30-day months make a 360-day year.
        for (int i = 1; i <= 12; i++) {
            months.append(i > 1 ? "," : "").append("{\"name\": \"M").append(i).append("\", \"length\": 30}");
        }
        TestGame.write("config/worldcalendar/calendar.json", "{\"months\": [" + months + "], \"eras\": ["
                + "{\"name\": \"First Age\", \"startYear\": 1, \"endYear\": 1},"
                + "{\"name\": \"Second Age\", \"startYear\": 2, \"endYear\": 9}]}");

        ConfigManager.loadConfig();
        CalendarConfig config = ConfigManager.getConfig();

        // 400 - 360 leaves 40 days into year 2. Month 1 takes 30 of them, which leaves 10 days
        // into month 2, so the date is Day 11.
        assertEquals("Year 2, Month 2, Day 11", CalendarManager.getCurrentDate(400).toString());
        // Both era bounds are inclusive. Year 1 alone is First Age and years 2 to 9 are Second
        // Age, so year 10 falls in no era and gives null.
        assertEquals("First Age", config.getEra(1).getName());
        assertEquals("Second Age", config.getEra(2).getName());
        assertEquals("Second Age", config.getEra(9).getName());
        assertNull(config.getEra(10));
    }

    @Test
    void unreadableCalendarJsonKeepsTheDefaults() throws Exception {
        // The JSON is cut short, so Gson throws. loadOrCreate then returns the defaults, and the
        // year stays at 128 days.
        TestGame.write("config/worldcalendar/calendar.json", "{\"months\": [");

        ConfigManager.reloadConfig();

        assertEquals(128, ConfigManager.getConfig().getYearLength());
    }

    @Test
    void clientConfigIsReadFromClientJson() throws Exception {
        TestGame.write("config/worldcalendar/client.json", "{\"headerScale\": 2.0}");

        ClientConfigManager.loadConfig();

        assertEquals(2.0f, ClientConfigManager.getConfig().getHeaderScale());
        // eventListX is missing from the file but still reads 12.
        assertEquals(12, ClientConfigManager.getConfig().getEventListX());
    }
}
