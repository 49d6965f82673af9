/*
 * Holds a year, month and day as given and turns them into the text the tests compare.
 */
package com.quatazo.worldcalendar.calendar;

/**
 * A one-based date: year, month and day all start at 1.
 */
public class CalendarDate {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // The tests match this exact wording, such as "Year 2, Month 2, Day 11", so any change
        // here breaks their assertions.
        return "Year " + year + ", Month " + month + ", Day " + day;
    }
}
