/*
 * Holds one calendar event as loaded from JSON: its id, display texts, month, day range, color,
 * icon, music tracks and the command lists that run when it starts and ends. Only read access is
 * offered. EventManager compares the month and day fields against the current date to decide when
 * the event starts, ends or is active.
 */
package com.quatazo.worldcalendar.event;

import java.util.ArrayList;
import java.util.List;

public class CalendarEvent {

    private String name;
    private String title;
    private String subtitle;
    private String description;
    private String location;
    /**
     * id, month, startDay and endDay are final, but nothing checks their range, so a month of 0 or
     * an endDay before startDay is kept as given.
     */
    private final String id;
    private final int month;
    private final int startDay;
    private final int endDay;
    private String color;
    private String icon;

    /**
     * Fields missing from the JSON stay null (or false for the boolean). The list getters replace
     * a null list with an empty one.
     */
    private final List<String> startCommands;
    private final List<String> endCommands;
    private final List<String> musicTracks;
    private final boolean overrideRegionMusic;

    /**
     * Parameter order differs from field order: location comes before description, and musicTracks
     * and overrideRegionMusic come before the command lists, so positional callers must follow
     * this signature.
     */
    public CalendarEvent(
            String id,
            String name,
            String title,
            String subtitle,
            int month,
            int startDay,
            int endDay,
            String location,
            String description,
            String color,
            String icon,
            List<String> musicTracks,
            boolean overrideRegionMusic,
            List<String> startCommands,
            List<String> endCommands
    ) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.location = location;
        this.color = color;
        this.icon = icon;
        this.month = month;
        this.startDay = startDay;
        this.endDay = endDay;
        this.startCommands = startCommands;
        this.endCommands = endCommands;
        this.musicTracks = musicTracks;
        this.overrideRegionMusic = overrideRegionMusic;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public int getMonth() {
        return month;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getEndDay() {
        return endDay;
    }

    /**
     * When the list is non-null, the stored list itself is returned, so changes to it alter the
     * event. When it is null, each call makes a fresh empty list, and additions to that list are
     * lost.
     */
    public List<String> getStartCommands() {
        return startCommands == null ? new ArrayList<>() : startCommands;
    }

    public List<String> getEndCommands() {
        return endCommands == null ? new ArrayList<>() : endCommands;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getMusicTracks() {
        if (musicTracks == null) {
            return new ArrayList<>();
        }
        return musicTracks;
    }

    public boolean shouldOverrideRegionMusic() {
        return overrideRegionMusic;
    }
}
