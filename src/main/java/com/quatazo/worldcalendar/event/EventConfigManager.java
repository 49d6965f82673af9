/*
 * Writes three default event files into the relative folder config/worldcalendar/events, creating
 * the folder first if needed. Each file is written only when no file of that name exists, so
 * edited defaults are never overwritten, but a deleted one is written again on the next call. The
 * JSON keys are the CalendarEvent field names that EventLoader reads.
 */
package com.quatazo.worldcalendar.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileWriter;

public class EventConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final File EVENT_FOLDER =
            new File("config/worldcalendar/events");

    public static void createDefaultEvents() {

        // If mkdirs fails, each later FileWriter throws, and createEventFile prints the stack
        // trace instead of writing the file.
        if (!EVENT_FOLDER.exists()) {
            EVENT_FOLDER.mkdirs();
        }

        // In the text block, each doubled backslash before a quote writes a backslash-quote pair
        // into the file, which JSON then reads as a plain quote, so the loaded start command is
        // title @a title {"text":"Greek Festival"}. This id is also the one CalendarTickHandler
        // checks by name, and the two must stay equal for that check to match.
        createEventFile(
                "greek_theater_festival.json",
                """
            {
              "id": "greek_theater_festival",
              "name": "Greek Theater Festival",
              "title": "Greek Festival",
              "subtitle": "Theater performances begin!",
              "month": 1,
              "startDay": 10,
              "endDay": 14,
              "location": "Greek Amphitheatre",
              "description": "Performances held at the amphitheatre.",
              "color": "#1E6F9F",
              "icon": "#",
              "startCommands": [
                            "title @a title {\\"text\\":\\"Greek Festival\\"}",
                            "title @a subtitle {\\"text\\":\\"Theater performances begin!\\"}"
                        ],
              "endCommands": [
                "title @a title {\\"text\\":\\"Greek Festival\\"}",
                "title @a subtitle {\\"text\\":\\"The festival has ended.\\"}"
              ]
            }
            """
        );

        // None of the defaults sets musicTracks or overrideRegionMusic, so these events load with
        // no tracks and the override turned off.
        createEventFile(
                "roman_colosseum_games.json",
                """
            {
              "id": "roman_colosseum_games",
              "name": "Roman Colosseum Games",
              "title": "Colosseum Games",
              "subtitle": "Champions enter the arena!",
              "month": 2,
              "startDay": 20,
              "endDay": 24,
              "location": "Roman Colosseum",
              "description": "Champions battle in the arena.",
              "color": "#D63B3B",
              "icon": "!",
              "startCommands": [
                             "title @a title {\\"text\\":\\"Colosseum Games\\"}",
                             "title @a subtitle {\\"text\\":\\"Champions enter the arena!\\"}"
                             ],

              "endCommands": [
                             "title @a title {\\"text\\":\\"Colosseum Games\\"}",
                             "title @a subtitle {\\"text\\":\\"The games have ended.\\"}"
                             ]
            }
            """
        );

        // The text block strips the common leading whitespace, and the uneven indentation of the
        // command arrays only changes spacing in the file, which JSON ignores.
        createEventFile(
                "egyptian_grand_market.json",
                """
            {
              "id": "egyptian_grand_market",
              "name": "Egyptian Grand Market",
              "title": "Grand Market",
              "subtitle": "The bazaar is now open!",
              "month": 3,
              "startDay": 15,
              "endDay": 18,
              "location": "Great Egyptian Bazaar",
              "description": "A massive festival where rare items can be purchased.",
              "color": "#228B22",
              "icon": "$",
              "startCommands": [
                        "title @a title {\\"text\\":\\"Grand Market\\"}",
                        "title @a subtitle {\\"text\\":\\"The bazaar is now open!\\"}"
                      ],

              "endCommands": [
                        "title @a title {\\"text\\":\\"Grand Market\\"}",
                        "title @a subtitle {\\"text\\":\\"The bazaar has closed.\\"}"
                      ]
            }
            """
        );
    }

    private static void createEventFile(String fileName, String json) {

        File file = new File(EVENT_FOLDER, fileName);

        // Returning early on an existing file is what keeps user edits; the file's content is
        // never compared with the default.
        if (file.exists()) return;

        try {
            FileWriter writer = new FileWriter(file);
            writer.write(json);
            writer.close();

            // The log line is printed only after the write and close succeed; any exception skips
            // it and goes to printStackTrace.
            System.out.println(
                    "[World Calendar] Created " + fileName
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
