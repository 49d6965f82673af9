/*
 * Reaches the MusicRegionsAPI class through reflection, so event music can be started and stopped
 * without linking to that class at compile time. initialize must run first: it fills the two
 * shared Method fields and the loaded flag, and both wrappers return at once while loaded is
 * false.
 */
package com.quatazo.worldcalendar.integration;

import com.quatazo.worldcalendar.event.CalendarEvent;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_3222;

public class MusicRegionsBridge {

    private static Method startMusicMethod;
    private static Method stopMusicMethod;
    /**
     * Becomes true only when the class and both methods are found; a single failed lookup leaves
     * both wrappers disabled.
     */
    private static boolean loaded = false;

    public static void initialize() {
        try {
            Class<?> api = Class.forName("com.quatazo.musicregions.api.MusicRegionsAPI");

            startMusicMethod = api.getMethod("startEventMusic", class_3222.class, List.class, boolean.class);
            stopMusicMethod = api.getMethod("stopEventMusic", class_3222.class);

            loaded = true;
            System.out.println("[World Calendar] Music Regions bridge loaded.");

        } catch (Exception e) {
            loaded = false;
            System.out.println("[World Calendar] Music Regions not found. Integration disabled.");
        }
    }

    public static void startEventMusic(CalendarEvent event, class_3222 player) {
        if (!loaded) return;

        try {
            // The null receiver calls the target as a static method, and any failure is printed
            // rather than thrown to the caller.
            startMusicMethod.invoke(
                null,
                player,
                event.getMusicTracks(),
                event.shouldOverrideRegionMusic()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopEventMusic(class_3222 player) {
        if (!loaded) return;

        try {
            stopMusicMethod.invoke(null, player);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
