/*
 * Starts one game for the whole class and checks what start-up leaves behind: the default config
 * and event files, the three loaded events, and the registered item and its item group. It also
 * runs the /calendar commands and the event lookup API. All tests share that one server, with its
 * loaded events and its memory of started events. A test that adds files therefore deletes them
 * and reloads before it ends.
 */
package com.quatazo.worldcalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatazo.worldcalendar.api.ChronicleEventAPI;
import com.quatazo.worldcalendar.event.EventManager;
import com.quatazo.worldcalendar.item.WorldCalendarItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartAndCommandsTest {

    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        TestGame.clean();
        game = new Launcher(new File("world"));
    }

    static String run(String line) throws Exception {
        // Returns what the line printed to the console, which TestGame.output also echoes.
        return TestGame.output(() -> game.run(line));
    }

    @Test
    void startWritesTheDefaultsLoadsEventsAndRegistersTheItem() throws Exception {
        for (String file : List.of("calendar.json", "client.json", "events/greek_theater_festival.json",
                "events/roman_colosseum_games.json", "events/egyptian_grand_market.json")) {
            assertTrue(new File("config/worldcalendar", file).isFile(), file);
        }
        // These are the three events written as defaults.
        assertEquals(3, EventManager.getEvents().size());

        class_1792 item = class_7923.field_41178.get(new class_2960("chronicle-world-calendar", "world_calendar"));
        assertInstanceOf(WorldCalendarItem.class, item);
        // This item is the only entry added to that group.
        assertEquals(List.of(item), game.itemGroups.get(class_7706.field_41060));

        assertTrue(run("/calendar listEvents").startsWith("Loaded Calendar Events:"));
    }

    @Test
    void listEventsShowsEachEvent() throws Exception {
        // Each event is listed as its id in brackets, then its name, its month and day range, and
        // its location, one per line.
        assertTrue(run("/calendar listEvents").contains(
                "[roman_colosseum_games]\nRoman Colosseum Games\nMonth 2, Day 20-24\nLocation: Roman Colosseum\n"));
    }

    @Test
    void reloadSkipsAFileWithoutIdAndCountsOneThatIsNotJson() throws Exception {
        // A file without an id is skipped and not counted as a failure. A file that is not JSON is
        // counted as one failure.
        TestGame.write("config/worldcalendar/events/no_id.json", "{\"name\": \"Nameless\"}");
        TestGame.write("config/worldcalendar/events/broken.json", "not json {");

        String output = run("/calendar reload");

        new File("config/worldcalendar/events/no_id.json").delete();
        new File("config/worldcalendar/events/broken.json").delete();
        assertTrue(output.contains("[World Calendar] Skipping no_id.json: Missing ID"), output);
        assertTrue(output.contains("[World Calendar] Failed to load event: broken.json"), output);
        // 3 events: no_id.json was skipped and broken.json failed.
        assertTrue(output.contains("Reloaded calendar configuration and 3 events."), output);
        assertEquals(1, EventManager.getFailedEventCount());
        // Reloads without the two files, so the shared game is back to its defaults for the other
        // tests.
        run("/calendar reload");
    }

    @Test
    void resetEventsLetsAnEventStartAgainInTheSameYear() throws Exception {
        String festivalStart = "Broadcast event start: greek_theater_festival";
        // Each round sets world day 8 and runs two days. The festival starts in the first round
        // but not in the second, because the world remembers it for that year.
        String first = run("time " + 8 * 24000) + run("tick 48000");
        String second = run("time " + 8 * 24000) + run("tick 48000");
        String reset = run("/calendar resetEvents");
        String third = run("time " + 8 * 24000) + run("tick 48000");

        assertEquals(1, TestGame.count(first, festivalStart));
        assertEquals(0, TestGame.count(second, festivalStart));
        assertTrue(reset.contains("Calendar event memory has been reset."));
        assertEquals(1, TestGame.count(third, festivalStart));
    }

    @Test
    void calendarNeedsPermissionLevelTwo() {
        List<String> refused = new ArrayList<>();
        List<String> allowed = new ArrayList<>();

        // The command requires permission level 2. A level 1 source fails the requirement, so the
        // line is reported as unknown.
        game.server.method_3734().method_44252(new class_2168(game.server, 1, refused::add), "calendar listEvents");
        game.server.method_3734().method_44252(new class_2168(game.server, 2, allowed::add), "calendar listEvents");

        assertEquals(List.of("Unknown or incomplete command: calendar listEvents"), refused);
        assertTrue(allowed.get(0).startsWith("Loaded Calendar Events:"));
    }

    @Test
    void apiFindsAnEventById() {
        assertEquals("Roman Colosseum Games", ChronicleEventAPI.getEvent("roman_colosseum_games").getName());
        // An id that matches no event gives null.
        assertNull(ChronicleEventAPI.getEvent("unknown"));
    }
}
