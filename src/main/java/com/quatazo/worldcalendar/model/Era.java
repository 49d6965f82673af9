package com.quatazo.worldcalendar.model;

/**
 * A named span of years. Both ends are inclusive: 1 to 100 holds years 1 and 100.
 */
public class Era {

    private final String name;
    private final int startYear;
    private final int endYear;

    public Era(String name, int startYear, int endYear) {
        this.name = name;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public String getName() {
        return name;
    }

    public boolean containsYear(int year) {
        return year >= startYear && year <= endYear;
    }
}
