package com.quatazo.worldcalendar.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2487;

/**
 * Remembers, for each event id, the last year that event started, and under the id plus ":end"
 * the last year it ended. The data is stored with the world.
 */
public class EventStateManager extends class_18 {

    private final Map<String, Integer> startedYears = new HashMap<>();

    public boolean hasStartedThisYear(String eventId, int year) {

        // Only the latest year is kept, so a start in a later year replaces the earlier record.
        return startedYears.containsKey(eventId) && startedYears.get(eventId) == year;
    }

    public void markStarted(String eventId, int year) {

        startedYears.put(eventId, year);

        method_80();
    }

    public void resetEvents() {

        startedYears.clear();

        method_80();
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {

        class_2487 events = new class_2487();

        for (Map.Entry<String, Integer> entry : startedYears.entrySet()) {
            events.method_10569(entry.getKey(), entry.getValue());
        }

        // The tag name "StartedEvents" must match the one fromNbt reads, or saved years are lost
        // on load.
        nbt.method_10566("StartedEvents", events);

        return nbt;
    }

    public static EventStateManager fromNbt(class_2487 nbt) {

        EventStateManager state = new EventStateManager();

        // Each key is an event id and each value a year. For example, greek_theater_festival = 3.
        class_2487 events = nbt.method_10562("StartedEvents");

        for (String key : events.method_10541()) {
            state.startedYears.put(key, events.method_10550(key));
        }

        return state;
    }
}
