/*
 * Reports event music start and stop on standard output; these methods take no player and call no
 * other API, so printing is all they do.
 */
package com.quatazo.worldcalendar.integration;

import com.quatazo.worldcalendar.event.CalendarEvent;

public class MusicRegionsIntegration {

    public static void initialize() {
        System.out.println("[World Calendar] Music Regions bridge loaded.");
    }

    public static void startEventMusic(CalendarEvent event) {
        System.out.println("[World Calendar] Broadcasting event music: " + event.getId());
    }

    public static void stopEventMusic() {
        System.out.println("[World Calendar] Stopping event music.");
    }
}
