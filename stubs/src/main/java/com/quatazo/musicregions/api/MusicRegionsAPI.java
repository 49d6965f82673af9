// Stand-in for the Music Regions mod's API, which MusicRegionsBridge finds by name. That mod is
// served by no registry; this keeps which event tracks play for which player, and prints it.
package com.quatazo.musicregions.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3222;

public class MusicRegionsAPI {

    private static final Map<class_3222, List<String>> PLAYING = new HashMap<>();

    public static void startEventMusic(class_3222 player, List<String> tracks, boolean overrideRegionMusic) {

        PLAYING.put(player, tracks);

        System.out.println("[Music Regions] Playing " + tracks + " for " + player
                + (overrideRegionMusic ? ", over the region's music" : ", beside the region's music"));
    }

    public static void stopEventMusic(class_3222 player) {

        System.out.println("[Music Regions] Stopped " + PLAYING.remove(player) + " for " + player);
    }
}
