package com.quatazo.worldcalendar.model;

/**
 * One month of the calendar year. The field names are the keys in calendar.json.
 */
public class Month {

    private final String name;
    private final int length;

    public Month(String name, int length) {
        this.name = name;
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }
}
