/*
 * Holds a replaceable action that opens the screen, plus a forwarder that sends a date to a player
 * through NetworkHandler.
 */
package com.quatazo.worldcalendar.client;

import com.quatazo.worldcalendar.network.NetworkHandler;

import net.minecraft.class_3222;

public class CalendarScreenProvider {

    /**
     * Assigned by ChronicleWorldCalendarClient at client start; while it is null, open does
     * nothing.
     */
    public static Runnable openScreen;

    public static void open() {

        if (openScreen != null) {
            openScreen.run();
        }
    }

    public static void sendDate(class_3222 player, int year, int month, int day) {
        NetworkHandler.sendCalendarDate(player, year, month, day);
    }
}
