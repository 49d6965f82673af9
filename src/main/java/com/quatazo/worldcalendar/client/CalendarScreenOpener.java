/*
 * Declares a single no-argument hook for opening the calendar screen.
 */
package com.quatazo.worldcalendar.client;

public interface CalendarScreenOpener {

    void open();
}
