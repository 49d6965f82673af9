/*
 * Watches the world day once per server tick. Only when the day changes does it convert the day to
 * a calendar date, log it and let EventManager run its start and end checks.
 */
package com.quatazo.worldcalendar.event;

import com.quatazo.worldcalendar.calendar.CalendarDate;
import com.quatazo.worldcalendar.calendar.CalendarManager;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class CalendarTickHandler {

    /**
     * Starts at -1 so that the first tick after startup always counts as a new day.
     */
    private static long lastDay = -1;

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            long currentDay = getWorldDay(server);

            if (currentDay != lastDay) {

                lastDay = currentDay;

                CalendarDate date = CalendarManager.getCurrentDate(currentDay);

                System.out.println(date.toString());

                EventManager.checkEvents(date, server);

                if (EventManager.isEventActive("greek_theater_festival", date)) {
                    System.out.println("Greek Festival is active!");
                }
            }
        });
    }

    private static long getWorldDay(MinecraftServer server) {
        // Uses integer division by 24000, so a value of 47999 gives day 1 and 48000 gives day 2.
        return server.method_30002().method_8532() / 24000L;
    }
}
