/*
 * Pairs a list of loaded events with a count of files that failed, keeping the list reference it
 * is given rather than a copy.
 */
package com.quatazo.worldcalendar.event;

import java.util.List;

public class EventLoadResult {

    private final List<CalendarEvent> events;
    private final int failed;

    public EventLoadResult(List<CalendarEvent> events, int failed) {
        this.events = events;
        this.failed = failed;
    }

    public List<CalendarEvent> getEvents() {
        return events;
    }

    public int getFailed() {
        return failed;
    }
}
