/*
 * Holds the calendar setup in memory: a name, an ordered list of months, a list of eras and a
 * weekday setup, with defaults filled in by the constructor and field initializers. The day-count
 * and era lookups walk these lists on every call.
 */
package com.quatazo.worldcalendar.config;

import com.quatazo.worldcalendar.model.Era;
import com.quatazo.worldcalendar.model.Month;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarConfig {

    private String calendarName = "World Calendar";

    private List<Month> months = new ArrayList<>();
    private List<Era> eras = new ArrayList<>();

    public CalendarConfig() {

        // Four default months of 32 days each give a year length of 128 from getYearLength.
        months.add(new Month("Month I", 32));
        months.add(new Month("Month II", 32));
        months.add(new Month("Month III", 32));
        months.add(new Month("Month IV", 32));


        eras.add(new Era("Age of Dawn", 1, 100));
        eras.add(new Era("Age of Kings", 101, 250));
        eras.add(new Era("Age of Empire", 251, 500));
    }

    public String getCalendarName() { return calendarName; }
    public List<Month> getMonths() { return months; }

    /**
     * Recomputed on each call from the current months list, so changes made through getMonths show
     * up here; an empty list gives 0.
     */
    public int getYearLength() {

        int total = 0;

        for (Month month : months) {
            total += month.getLength();
        }

        return total;                           //Return a sum of total days
    }
    public Month getMonth(int monthNumber) {

        if (monthNumber < 1 || monthNumber > months.size())
        {                                                     //Checks if month number is within 1 to months count
            return null;
        }                                                           //If month number isnt within range, return null

        return months.get(monthNumber - 1);                         //Return the month, lists are indexed from 0
    }

    /**
     * The weekday names and daysPerWeek are stored separately, and neither setter updates the
     * other, so callers must keep the list size and the count in step.
     */
    private List<String> weekdays = new ArrayList<>(Arrays.asList(
            "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"));

    private int daysPerWeek = 7;

    public List<String> getWeekdays() { return weekdays;
    }

    public void setWeekdays(List<String> weekdays) { this.weekdays = weekdays;
    }

    public int getDaysPerWeek() { return daysPerWeek;
    }

    public void setDaysPerWeek(int daysPerWeek) { this.daysPerWeek = daysPerWeek;
    }
    public List<Era> getEras() {
        return eras;
    }

    /**
     * Returns the first era in list order whose containsYear accepts the year, or null if none
     * does, so overlapping eras resolve to the earlier entry.
     */
    public Era getEra(int year) {

        for (Era era : eras) {
            if (era.containsYear(year)) {
                return era;
            }
        }

        return null;
    }
}
