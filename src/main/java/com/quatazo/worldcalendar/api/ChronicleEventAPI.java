/*
 * Exposes events to other code. getEvents passes EventManager's list straight through, and
 * getEvent scans that list for the first event whose id equals the argument.
 */
package com.quatazo.worldcalendar.api;

import com.quatazo.worldcalendar.event.CalendarEvent;
import com.quatazo.worldcalendar.event.EventManager;

import java.util.List;

public class ChronicleEventAPI {

    public static List<CalendarEvent> getEvents() {
        return EventManager.getEvents();
    }

    public static CalendarEvent getEvent(String id) {

        for (CalendarEvent event : EventManager.getEvents()) {

            if (event.getId().equals(id)) {
                return event;
            }
        }

        // Reached when no id matches; with duplicate ids the earliest in list order is returned
        // instead.
        return null;
    }
}
