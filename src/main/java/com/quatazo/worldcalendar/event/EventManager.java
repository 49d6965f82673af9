/*
 * Keeps the loaded events in one static list and decides, for a calendar date, which events start,
 * end or are active. CalendarTickHandler calls checkEvents once per new day. It reads the
 * world-saved EventStateManager, and for each starting event it runs the start commands,
 * broadcasts the event and starts its music for online players, then records the year so the start
 * fires once. Ending works the same way on the day after endDay. loadEvents and reloadEvents both
 * replace the list with the result of EventLoader.
 */
package com.quatazo.worldcalendar.event;

import com.quatazo.worldcalendar.calendar.CalendarDate;
import com.quatazo.worldcalendar.integration.MusicRegionsBridge;
import com.quatazo.worldcalendar.network.EventBroadcaster;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class EventManager {

    private static final List<CalendarEvent> EVENTS = new ArrayList<>();

    public static void loadEvents() {

        EVENTS.clear();

        EVENTS.addAll(EventLoader.loadEvents());
    }

    /**
     * Reports the EventLoader counter from its last load, which can differ from getEvents().size()
     * if the list was changed directly.
     */
    public static int getLoadedEventCount() {
        return EventLoader.getSuccessfulLoads();
    }

    public static int getFailedEventCount() {
        return EventLoader.getFailedLoads();
    }

    public static void checkEvents(CalendarDate date, MinecraftServer server) {

        class_3218 world = server.method_30002();

        EventStateManager state =
                world.method_17983().method_17924(
                        EventStateManager::fromNbt,
                        EventStateManager::new,
                        "chronicle_world_calendar_events"
                );

        for (CalendarEvent event : EVENTS) {

            // The start fires only on the exact start day, not anywhere in the range, so if that
            // date is never passed to this method, for example when days are skipped, the event
            // does not start that year.
            if (event.getMonth() == date.getMonth() && event.getStartDay() == date.getDay()) {

                // Check if already triggered this year
                if (!state.hasStartedThisYear(event.getId(), date.getYear())) {

                    // Run start commands
                    for (String command : event.getStartCommands()) {
                        server.method_3734().method_44252(
                                server.method_3739(),
                                command
                        );
                    }

                    EventBroadcaster.sendEventStarted(server, event);

                    for (class_3222 player : server.method_3760().method_14571()) {
                        MusicRegionsBridge.startEventMusic(event, player);
                    }

                    // Save state so it does not trigger this year again
                    state.markStarted(event.getId(), date.getYear());
                }
            }

            // Ending is guarded by the year saved under the id plus ":end", so a restart on this
            // date does not run it again. For example, endDay 14 ends on day 15.
            if (event.getMonth() == date.getMonth() && (event.getEndDay() + 1) == date.getDay()
                    && !state.hasStartedThisYear(event.getId() + ":end", date.getYear())) {

                for (String command : event.getEndCommands()) {
                    server.method_3734().method_44252(
                            server.method_3739(),
                            command
                    );
                }
                EventBroadcaster.sendEventEnded(server, event);

                for (class_3222 player : server.method_3760().method_14571()) {
                    MusicRegionsBridge.stopEventMusic(player);
                }

                state.markStarted(event.getId() + ":end", date.getYear());
            }
        }
    }

    /**
     * Returns the live list, not a copy; callers such as listEvents read it directly, and changes
     * to it affect checkEvents.
     */
    public static List<CalendarEvent> getEvents() {
        return EVENTS;
    }

    /**
     * Matches by id and checks the inclusive day range within the event's month: the default Greek
     * event, set to month 1 days 10-14, is active on day 14 and not on day 15.
     */
    public static boolean isEventActive(String eventId, CalendarDate date) {

        for (CalendarEvent event : EVENTS) {

            if (event.getId().equals(eventId) && event.getMonth() == date.getMonth() &&
                    date.getDay() >= event.getStartDay() && date.getDay() <= event.getEndDay()) {

                return true;
            }
        }
        return false;
    }

    public static List<CalendarEvent> getActiveEvents(CalendarDate date) {

        List<CalendarEvent> activeEvents = new ArrayList<>();

        for (CalendarEvent event : EVENTS) {

            if (event.getMonth() == date.getMonth() && date.getDay() >= event.getStartDay() && date.getDay() <= event.getEndDay()) {

                activeEvents.add(event);
            }
        }

        return activeEvents;
    }

    public static void reloadEvents() {
        EVENTS.clear();
        EVENTS.addAll(EventLoader.loadEvents());
    }
}
