/*
 * Drives the calendar screen through the launcher and checks the text it draws and the colours
 * used. TestGame.colour gives the colour of the first drawn text equal to the string, or null when
 * that text was not drawn. One Launcher serves the whole class, so the open screen carries over
 * between tests. Each test therefore first opens the screen at a known date, either with open() or
 * with "use".
 */
package com.quatazo.worldcalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quatazo.worldcalendar.client.CalendarScreenProvider;
import com.quatazo.worldcalendar.client.screen.CalendarScreen;

import java.io.File;

import launcher.Launcher;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CalendarScreenTest {

    /**
     * colour() compares the whole int exactly. TODAY carries an opaque alpha byte, while WHITE and
     * FESTIVAL are plain RGB values.
     */
    static final int WHITE = 0xFFFFFF;
    static final int TODAY = 0xFFFFAA00;
    static final int FESTIVAL = 0x1E6F9F;

    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        TestGame.clean();
        game = new Launcher(new File("world"));
    }

    /** Opens the calendar at that date the way the server sends it, and renders it. */
    static class_332 open(int year, int month, int day) {
        CalendarScreenProvider.sendDate(game.player, year, month, day);
        // The mouse at 0, 0 is over no day, so no tooltip is drawn.
        return game.render(0, 0);
    }

    @Test
    void usingTheItemOpensTheCalendarAtTheWorldsDate() throws Exception {
        // 138 whole days of 24000 ticks, plus 500 ticks. Day index 138 minus the 128-day year
        // leaves 10, which is Year 2, Month 1, Day 11.
        game.run("time " + (138 * 24000 + 500));
        game.run("use");

        assertInstanceOf(CalendarScreen.class, game.client.getScreen());
        class_332 screen = game.render(0, 0);
        assertNotNull(TestGame.colour(screen, "Year 2"));
        assertNotNull(TestGame.colour(screen, "Day 11 / 32"));
        // Day 11 is a festival day, marked with "#", but it is drawn in TODAY's colour. The today
        // colour wins over the event colour.
        assertEquals(TODAY, TestGame.colour(screen, "11 #"));
    }

    @Test
    void sendDateOpensTheCalendarAtThatDate() {
        class_332 screen = open(3, 3, 5);

        assertNotNull(TestGame.colour(screen, "Year 3"));
        assertNotNull(TestGame.colour(screen, "Age of Dawn"));
        // The header shows months as Roman numerals.
        assertNotNull(TestGame.colour(screen, "Month III"));
        assertNotNull(TestGame.colour(screen, "Day 5 / 32"));
    }

    @Test
    void daysShowTodayAndEventsInTheirColours() {
        class_332 screen = open(1, 1, 8);

        // Day 8 is today. Festival days 10 to 14 carry " #" and FESTIVAL's colour. Day 33 is never
        // drawn because the month has 32 days.
        assertEquals(TODAY, TestGame.colour(screen, "8"));
        assertEquals(WHITE, TestGame.colour(screen, "9"));
        assertEquals(FESTIVAL, TestGame.colour(screen, "10 #"));
        assertEquals(FESTIVAL, TestGame.colour(screen, "14 #"));
        assertEquals(WHITE, TestGame.colour(screen, "15"));
        assertNull(TestGame.colour(screen, "33"));
    }

    @Test
    void eventListShowsActiveEventsAndThoseWithin16Days() {
        // From day 8 the festival on day 10 is 2 days away. On day 12 it is day 3 of the five days
        // from 10 to 14.
        assertEquals(FESTIVAL, TestGame.colour(open(1, 1, 8), "# Greek Theater Festival (in 2 days)"));
        assertEquals(FESTIVAL, TestGame.colour(open(1, 1, 12), "# Greek Theater Festival (Day 3/5)"));
        // 16 days is the furthest distance the list shows. From day 30 the market is 17 days away
        // and is left out.
        assertNotNull(TestGame.colour(open(1, 2, 31), "$ Egyptian Grand Market (in 16 days)"));
        assertNull(TestGame.colour(open(1, 2, 30), "$ Egyptian Grand Market (in 17 days)"));
        // The count wraps past the year's end. From Month 4 Day 30, 2 days reach the month's end
        // and 10 more reach Month 1 Day 10, which makes 12.
        assertNotNull(TestGame.colour(open(1, 4, 30), "# Greek Theater Festival (in 12 days)"));
    }

    @Test
    void tooltipShowsTheEventUnderTheMouse() {
        open(1, 1, 8);

        // Day 10 sits in row 1, column 2 of the grid.
        class_332 screen = game.render(295, 165);

        // The tooltip title is drawn in TODAY's colour. Moving the mouse back to 0, 0 removes the
        // tooltip.
        assertEquals(TODAY, TestGame.colour(screen, "Greek Theater Festival"));
        assertNotNull(TestGame.colour(screen, "Location: Greek Amphitheatre"));
        assertNotNull(TestGame.colour(screen, "Days: 10 - 14"));
        assertNotNull(TestGame.colour(screen, "amphitheatre."));
        assertNull(TestGame.colour(game.render(0, 0), "Location: Greek Amphitheatre"));
    }

    @Test
    void buttonsMoveBetweenMonthsAndYears() throws Exception {
        open(1, 1, 8);
        // These are the screen positions of the three header buttons, all at y 20.
        String previous = "click 280 20";
        String today = "click 320 20";
        String next = "click 365 20";

        game.run(next);
        assertNotNull(TestGame.colour(game.render(0, 0), "Month II"));
        // A month that does not hold today shows "-" in place of the day.
        assertNotNull(TestGame.colour(game.render(0, 0), "Day - / 32"));

        for (int i = 0; i < 3; i++) {
            game.run(next);
        }
        assertNotNull(TestGame.colour(game.render(0, 0), "Year 2"));
        assertNotNull(TestGame.colour(game.render(0, 0), "Month I"));

        game.run(previous);
        assertNotNull(TestGame.colour(game.render(0, 0), "Month IV"));

        // Today returns to Year 1 Month I. Previous from there stays on Year 1 Month I, with day 8
        // still shown as today.
        game.run(today);
        game.run(previous);
        assertNotNull(TestGame.colour(game.render(0, 0), "Year 1"));
        assertNotNull(TestGame.colour(game.render(0, 0), "Month I"));
        assertEquals(TODAY, TestGame.colour(game.render(0, 0), "8"));
    }
}
