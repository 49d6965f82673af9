/*
 * Reads every .json file in config/worldcalendar/events into CalendarEvent objects with Gson and
 * returns them in a new list. Successes and failures are tallied in static counters that
 * EventManager exposes, and these counters describe only the most recent call.
 */
package com.quatazo.worldcalendar.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class EventLoader {

    private static int failedLoads = 0;
    private static int successfulLoads = 0;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final File EVENT_FOLDER =
            new File("config/worldcalendar/events");

    public static List<CalendarEvent> loadEvents() {

        // The counters are reset first so that counts from an earlier load never carry over.
        failedLoads = 0;
        successfulLoads = 0;

        List<CalendarEvent> events = new ArrayList<>();

        if (!EVENT_FOLDER.exists()) {
            EVENT_FOLDER.mkdirs();
            System.out.println("[World Calendar] Created events folder.");
            return events;
        }

        // The suffix check is case-sensitive, so a file ending in .JSON is ignored. listFiles
        // gives no guaranteed order, so the list order can differ between loads.
        File[] files = EVENT_FOLDER.listFiles(
                (dir, name) -> name.endsWith(".json")
        );

        if (files == null || files.length == 0) {
            System.out.println("[World Calendar] No events found.");
            return events;
        }

        for (File file : files) {

            try (FileReader reader = new FileReader(file)) {

                // An empty file makes fromJson return null, so the getId call below throws and the
                // file is counted as failed.
                CalendarEvent event = GSON.fromJson(reader, CalendarEvent.class);
                reader.close();

                // Files without an id are skipped without raising either counter, so successes
                // plus failures can add up to fewer than the files found.
                if (event.getId() == null) {
                    System.out.println(
                            "[World Calendar] Skipping "
                                    + file.getName()
                                    + ": Missing ID"
                    );
                    continue;
                }
                events.add(event);

                successfulLoads++;

                System.out.println(
                        "[World Calendar] Loaded event: "
                                + event.getId()
                );

            } catch (Exception e) {

                failedLoads++;

                System.out.println(
                        "[World Calendar] Failed to load event: "
                                + file.getName()
                );

                e.printStackTrace();
            }
        }

        return events;
    }

    public static int getSuccessfulLoads() {
        return successfulLoads;
    }

    public static int getFailedLoads() {
        return failedLoads;
    }
}
