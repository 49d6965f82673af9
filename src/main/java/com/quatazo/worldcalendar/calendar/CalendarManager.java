/*
 * Converts a count of world days into a 1-based year, month and day, using the configured year
 * length and month lengths.
 */
package com.quatazo.worldcalendar.calendar;

import com.quatazo.worldcalendar.config.CalendarConfig;
import com.quatazo.worldcalendar.config.ConfigManager;
import com.quatazo.worldcalendar.model.Month;

public class CalendarManager {



	public static CalendarDate getCurrentDate(long worldDay) {

		CalendarConfig config = ConfigManager.getConfig();

		int yearLength = config.getYearLength();

		// Example: yearLength 360 and worldDay 400 give year 2 and dayOfYear 41, and with 30-day
		// months the loop ends at month 2, day 11. A yearLength of 0 throws ArithmeticException.
		int year = (int)(worldDay / yearLength) + 1;

		int dayOfYear = (int)(worldDay % yearLength) + 1;

		int month = 1;

		int day = dayOfYear;

		for(Month m : config.getMonths()) {

			if(day <= m.getLength())
				break;

			day -= m.getLength();
			month++;
		}

		return new CalendarDate(year, month, day);
	}
}
