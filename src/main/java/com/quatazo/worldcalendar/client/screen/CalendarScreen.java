/*
 * Renders an interactive calendar for a viewed year and month, opened on the date passed to the
 * constructor. Each render layers optional textures, a scaled header, weekday labels and a grid of
 * day numbers coloured for today or events. It also draws a list of current and upcoming events
 * and a tooltip for the event under the mouse. Layout and toggles come from ClientConfigManager,
 * months, weekdays and eras from ConfigManager, and events from EventManager, all fetched each
 * frame. The navigation buttons change only viewYear and viewMonth; the current date stays fixed.
 */
package com.quatazo.worldcalendar.client.screen;

import com.quatazo.worldcalendar.ChronicleWorldCalendar;
import com.quatazo.worldcalendar.calendar.CalendarDate;
import com.quatazo.worldcalendar.config.CalendarConfig;
import com.quatazo.worldcalendar.config.ClientConfig;
import com.quatazo.worldcalendar.config.ClientConfigManager;
import com.quatazo.worldcalendar.config.ConfigManager;
import com.quatazo.worldcalendar.event.CalendarEvent;
import com.quatazo.worldcalendar.event.EventManager;
import com.quatazo.worldcalendar.model.Era;
import com.quatazo.worldcalendar.model.Month;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class CalendarScreen extends class_437 {

    /**
     * Orange with full alpha, used for the current day's number; it takes priority over any event
     * colour on that day.
     */
    private static final int CURRENT_DAY_COLOR = 0xFFFFAA00;

    /**
     * The month being shown (1-based) and its year; the navigation buttons move these
     * independently of the current date.
     */
    private int viewYear;
    private int viewMonth;

    /**
     * The date given to the constructor, which never changes. It drives the today highlight, the
     * header's day line and the event list.
     */
    private final int currentYear;
    private final int currentMonth;
    private final int currentDay;

    private int glowTick = 0;
    private int glowFrame = 0;

    // Store the currently hovered event
    private CalendarEvent hoveredEvent = null;

    private int fireTick = 0;
    private int fireFrame = 0;

    private int nextFireChange = 5;

    private final Random random = new Random();

    private class_4185 todayButton;

    /**
     * Texture locations under MOD_ID, drawn at the paper and table steps of the render pass.
     */
    private static final class_2960 BACKGROUND =
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/calendar_background.png");

    private static final class_2960 TABLE_BACKGROUND =
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/table_background.png");

    /**
     * Fire glow frames, chosen by a clock-based index in the render method; the modulo uses the
     * array length, so frames can be added or removed without other changes.
     */
    private static final class_2960[] FIRE_GLOWS = {
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_1.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_2.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_3.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_4.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_5.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_6.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_7.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/fire_glow_8.png")
    };

    private static final class_2960 CANDLE =
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/candle.png");

    private static final class_2960[] FLAME_GLOWS = {
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/flame_glow_0.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/flame_glow_1.png"),
            new class_2960(ChronicleWorldCalendar.MOD_ID, "textures/gui/flame_glow_2.png")
    };

    // -------------------- Helper: find event for date --------------------
    private CalendarEvent getEvent(int month, int day) {

        // Returns the first event, in EventManager order, whose month matches and whose inclusive
        // startDay..endDay range holds the day, so where events overlap the earlier one wins. For
        // example, an event in month 3 on days 10 to 12 matches (3, 11) but not (3, 13). Null
        // means no event.
        for (CalendarEvent event : EventManager.getEvents()) {

            if (event.getMonth() == month && day >= event.getStartDay() && day <= event.getEndDay()) {
                return event;
            }
        }

        return null;
    }

    // -------------------- Month navigation --------------------
    private void nextMonth() {

        // Wraps past the configured month count to month 1 of the next year: with 12 months, month
        // 12 becomes 13 and then 1, and the year goes up by one.
        viewMonth++;

        CalendarConfig config = ConfigManager.getConfig();

        if (viewMonth > config.getMonths().size()) {

            viewMonth = 1;

            viewYear++;
        }

        method_41843();
    }

    private void previousMonth() {

        // Year 1, month 1 is the floor: stepping back from it keeps 1/1. From month 1 of any later
        // year, the view moves to the last configured month of the year before.
        viewMonth--;

        if (viewMonth < 1) {

            if (viewYear <= 1) {

                viewMonth = 1;
                viewYear = 1;
                return;
            }

            viewMonth = ConfigManager.getConfig().getMonths().size();

            viewYear--;
        }
    }

    private void goToToday() {

        // Resets the view to the constructor's date; the current date itself is never moved.
        viewYear = currentYear;
        viewMonth = currentMonth;
    }

    // -------------------- Event helpers --------------------
    private int daysUntilEvent(CalendarEvent event, CalendarDate currentDate) {

        // Counts days from the given date to the event's start using only month and day, so the
        // year is ignored. config.getMonth is indexed 1-based, matching the loop ranges below.
        CalendarConfig config = ConfigManager.getConfig();

        int days = 0;

        int currentMonth = currentDate.getMonth();
        int currentDay = currentDate.getDay();

        int eventMonth = event.getMonth();

        // Same month gives a plain difference: zero on the start day and negative once the start
        // has passed.
        if (eventMonth == currentMonth) {
            return event.getStartDay() - currentDay;
        }

        // For a later month, the count is the rest of the current month, then each full month in
        // between, then the start day. With 30-day months, 2/25 to an event on 4/5 gives 5 + 30 +
        // 5 = 40.
        if (eventMonth > currentMonth) {

            for (int m = currentMonth; m < eventMonth; m++) {

                Month month = config.getMonth(m);

                if (m == currentMonth) {
                    days += month.getLength() - currentDay;
                } else {
                    days += month.getLength();
                }
            }

            days += event.getStartDay();

            return days;
        }

        // Event in next year

        for (int m = currentMonth; m <= config.getMonths().size(); m++) {

            Month month = config.getMonth(m);

            if (m == currentMonth) {
                days += month.getLength() - currentDay;
            } else {
                days += month.getLength();
            }
        }

        // An earlier month is treated as next year: the rest of this year, then months 1 to
        // eventMonth - 1, then the start day. With twelve 30-day months, 11/20 to an event on 2/3
        // gives 10 + 30 + 30 + 3 = 73.
        for (int m = 1; m < eventMonth; m++) {

            Month month = config.getMonth(m);

            days += month.getLength();
        }

        days += event.getStartDay();

        return days;
    }

    /**
     * Reads the colour as hex with any '#' removed, so '#FFAA00' gives 0xFFAA00. Long.parseLong
     * also accepts eight-digit values above Integer.MAX_VALUE, and the int cast keeps their low 32
     * bits. A missing event or colour gives 0xFFFFFF, and text that isn't hex throws
     * NumberFormatException.
     */
    private int getEventColor(CalendarEvent event) {

        if (event == null || event.getColor() == null) {
            return 0xFFFFFF;
        }

        return (int) Long.parseLong(event.getColor().replace("#", ""), 16);
    }

    /**
     * The given date serves as both the fixed current date and the first month shown.
     */
    public CalendarScreen(int year, int month, int day) {

        super(class_2561.method_43473());

        this.currentYear = year;
        this.currentMonth = month;
        this.currentDay = day;

        this.viewYear = year;
        this.viewMonth = month;
    }

    /**
     * Adds the three navigation buttons only when showButtons is set. Each x is an offset from
     * half of field_22789, and each y is taken as is from the client config. The arrows are 20 by
     * 20 and the Today button is 55 by 20.
     */
    @Override
    protected void method_25426() {

        super.method_25426();

        ClientConfig clientConfig = ClientConfigManager.getConfig();

        if (clientConfig.isShowButtons()) {
            this.method_37063(
                    class_4185.method_46430(class_2561.method_43470("<"), b -> previousMonth())
                            .method_46434(
                                    this.field_22789 / 2 + clientConfig.getPreviousButtonX(),
                                    clientConfig.getPreviousButtonY(),
                                    20,
                                    20
                            )
                            .method_46431()
            );

            this.method_37063(
                    class_4185.method_46430(class_2561.method_43470(">"), b -> nextMonth())
                            .method_46434(
                                    this.field_22789 / 2 + clientConfig.getNextButtonX(),
                                    clientConfig.getNextButtonY(),
                                    20,
                                    20
                            )
                            .method_46431()
            );

            todayButton = class_4185.method_46430(class_2561.method_43470("Today"), b -> goToToday())
                    .method_46434(
                            this.field_22789 / 2 + clientConfig.getTodayButtonX(),
                            clientConfig.getTodayButtonY(),
                            55,
                            20
                    )
                    .method_46431();

            this.method_37063(todayButton);
        }
    }

    /**
     * Draws one frame in layers, each later step over the earlier ones: table, candle, fire glow,
     * paper, header, weekday labels, day grid, event list, tooltip, then the inherited render.
     * Both configs are fetched again on each call.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {

        ClientConfig clientConfig = ClientConfigManager.getConfig();

        fireTick++;

        if (fireTick >= nextFireChange) {

            fireTick = 0;

            nextFireChange = 3 + random.nextInt(8);

            // pick a DIFFERENT frame
            int newFrame;

            do {
                newFrame = random.nextInt(FIRE_GLOWS.length);
            }
            while (newFrame == fireFrame);

            fireFrame = newFrame;
        }

        if(clientConfig.isShowTableBackground()) {
            context.method_25290(
                    TABLE_BACKGROUND,
                    0,
                    0,
                    0.0F,
                    0.0F,
                    field_22789,
                    field_22790,
                    field_22789,
                    field_22790
            );
        }

        // flame flicker timing
        glowTick++;
        if (glowTick >= 5) { // lower number = faster flicker
            glowTick = 0;
            glowFrame++;
            if (glowFrame >= FLAME_GLOWS.length) glowFrame = 0;
        }

        if(clientConfig.isShowCandle()) {
            // Draw candle
            context.method_25290(CANDLE, clientConfig.getCandleX(), clientConfig.getCandleY(), 0.0F, 0.0F, clientConfig.getCandleSize(), clientConfig.getCandleSize(), clientConfig.getCandleSize(), clientConfig.getCandleSize());
        }

        // fire glow before background
        if(clientConfig.isShowFireGlow()) {

            // enable alpha blending for fire glow
            RenderSystem.enableBlend();
            // Blending is switched on before the glow so its texture's alpha mixes with what was
            // drawn earlier.
            RenderSystem.defaultBlendFunc();

            // The frame advances by wall-clock time, not per render. A fireGlowSpeed of 2 gives a
            // new frame every 100 ms and a full 8-frame cycle every 800 ms. A speed of 0 divides
            // by zero.
            int frame = (int) ((System.currentTimeMillis() / (clientConfig.getFireGlowSpeed()*50L)) % FIRE_GLOWS.length);
            context.method_25290(FIRE_GLOWS[frame], clientConfig.getFireGlowX(), clientConfig.getFireGlowY(), 0.0F, 0.0F, clientConfig.getFireGlowSize(), clientConfig.getFireGlowSize(), clientConfig.getFireGlowSize(), clientConfig.getFireGlowSize());
        }

        if(clientConfig.isShowCalendarPaper()) {
            context.method_25290(
                    BACKGROUND,
                    this.field_22789 / 2 + clientConfig.getCalendarPaperX(),
                    this.field_22790 / 2 + clientConfig.getCalendarPaperY(),
                    0.0F,
                    0.0F,
                    clientConfig.getCalendarPaperSize(),
                    clientConfig.getCalendarPaperSize(),
                    clientConfig.getCalendarPaperSize(),
                    clientConfig.getCalendarPaperSize()
            );
        }

        CalendarConfig config = ConfigManager.getConfig();

        // When getMonth returns null, the header shows "Unknown" and a length of 0 leaves the grid
        // empty.
        Month displayedMonth = config.getMonth(viewMonth);

        String monthName = displayedMonth != null ? displayedMonth.getName() : "Unknown";

        int monthLength = displayedMonth != null ? displayedMonth.getLength() : 0;

        if(clientConfig.isShowHeader()) {
            float scale = clientConfig.getHeaderScale();

            // Scales the header by headerScale and divides the positions by that scale, so the
            // text lands at the configured screen point. For example, scale 2 and headerY 40 draw
            // at 20 in scaled space, which is 40 on screen. The pop below removes the scale again.
            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);

            int headerX = (int)((this.field_22789 / 2 + clientConfig.getHeaderX()) / scale);
            int headerY = (int)(clientConfig.getHeaderY() / scale);

            int spacing = clientConfig.getHeaderLineSpacing();
            int color = clientConfig.getHeaderColor();

            // Lines use fixed slots of spacing (title 0, year 1, era 2, month 3, day 4), so a
            // hidden line leaves a gap rather than shifting the rest up.
            if (clientConfig.isShowHeaderTitle())
                context.method_25300(this.field_22793, "WORLD CALENDAR", headerX, headerY, color);
            if (clientConfig.isShowHeaderYear())
                context.method_25300(this.field_22793, "Year " + viewYear, headerX, headerY + spacing, color);

            // The era line has no toggle; it appears whenever getEra returns an era for the viewed
            // year.
            Era era = config.getEra(viewYear);
            if (era != null) {
                context.method_25300(this.field_22793, era.getName(), headerX, headerY + spacing * 2, color);
            }

            if (clientConfig.isShowHeaderMonth())
                context.method_25300(this.field_22793, monthName, headerX, headerY + spacing * 3, color);
            // The day number is shown only when the viewed month is the current one; otherwise '-'
            // appears before the month length.
            if (clientConfig.isShowHeaderDay())
                context.method_25300(this.field_22793, "Day " + ((viewYear == currentYear && viewMonth == currentMonth) ? currentDay : "-") + " / " + monthLength, headerX, headerY + spacing * 4, color);

            context.method_51448().method_22909();
        }


        int startX = this.field_22789 / 2 + clientConfig.getCalendarGridX();
        int startY = clientConfig.getCalendarGridY();

        List<String> weekdays = ConfigManager.getConfig().getWeekdays();
        int daysPerWeek = ConfigManager.getConfig().getDaysPerWeek();

        // The number of labels is the smaller of daysPerWeek and the weekday list size, and each
        // label is centred on columnX + 10.
        for (int i = 0; i < Math.min(daysPerWeek, weekdays.size()); i++) {
            int columnX = startX + i * clientConfig.getColumnSpacing();
            int textWidth = this.field_22793.method_1727(weekdays.get(i));
            context.method_51433(this.field_22793, weekdays.get(i), columnX + (10 - textWidth / 2), startY, 0xFFFFFF, false);
        }

        int dayNumber = 1;

        // The grid has six rows of daysPerWeek cells, and day 1 always sits in column 0. Cells
        // past monthLength are skipped, and days beyond 6 × daysPerWeek are not drawn: with 7-day
        // weeks, a 45-day month shows days 1 to 42.
        for (int row = 0; row < 6; row++) {

            for (int col = 0; col < daysPerWeek; col++) {

                if (dayNumber > monthLength)
                    continue;

                CalendarEvent event = getEvent(viewMonth, dayNumber);

                int color;

                // Colour priority is the current day first, then an event's colour, then white.
                if(viewYear == currentYear &&
                        viewMonth == currentMonth &&
                        dayNumber == currentDay) {

                    color = CURRENT_DAY_COLOR;
                } else if (event != null) {

                    color = getEventColor(event);
                } else {

                    color = 0xFFFFFF;
                }

                String displayDay = String.valueOf(dayNumber);

                // A non-null event icon is appended after the day number in the same cell.
                if(event != null && event.getIcon() != null) {

                    displayDay += " " + event.getIcon();
                }

                context.method_51433(this.field_22793, displayDay, startX + clientConfig.getDayOffsetX() + col * clientConfig.getColumnSpacing() , startY + clientConfig.getDayOffsetY() + row * clientConfig.getRowSpacing(), color, false);

                dayNumber++;
            }
        }

        // The list is based on the current date, not on the viewed month.
        if (clientConfig.isShowEventList()) {
            int eventY = clientConfig.getEventListY();
            context.method_51433(this.field_22793, "Events:", clientConfig.getEventListX(), eventY, 0xFFFFAA00, false);
            int offset = 15;
            for (CalendarEvent e : EventManager.getEvents()) {
                String displayText;
                // An event under way shows its progress: days 10 to 14 with the current day 12
                // read "Day 3/5".
                if (currentMonth == e.getMonth() && currentDay >= e.getStartDay() && currentDay <= e.getEndDay()) {
                    int todayOffset = currentDay - e.getStartDay() + 1;
                    int duration = e.getEndDay() - e.getStartDay() + 1;
                    displayText = (e.getIcon() != null ? e.getIcon() + " " : "") + e.getName() + " (Day " + todayOffset + "/" + duration + ")";
                } else if (daysUntilEvent(e, new CalendarDate(currentYear, currentMonth, currentDay)) > 0 && daysUntilEvent(e, new CalendarDate(currentYear, currentMonth, currentDay)) <= 16) {
                    int days = daysUntilEvent(e, new CalendarDate(currentYear, currentMonth, currentDay));
                    displayText = (e.getIcon() != null ? e.getIcon() + " " : "") + e.getName() + " (in " + days + " days)";
                } else {
                    continue;
                }

                context.method_51433(this.field_22793, displayText, clientConfig.getEventListX(), eventY + offset, getEventColor(e), false);
                // Rows start 15 below the "Events:" title and step down by eventSpacing for each
                // listed event.
                offset += clientConfig.getEventSpacing();
            }
        }

        // -------------------- Detect hovered event --------------------
        hoveredEvent = null;

        // Only check days that belong to an event
        for (CalendarEvent e : EventManager.getEvents()) {
            // Finds the hovered event by recomputing each event day's cell with the grid formula
            // and testing a 30 by 15 box from the text origin, edges included. With 7-day weeks,
            // day 10 is index 9, row 1, column 2. The first hit stops both loops, and daysPerWeek
            // must be non-zero here.
            if (e.getMonth() != viewMonth) continue;
            for (int day = e.getStartDay(); day <= e.getEndDay(); day++) {
                int index = day - 1;
                int row = index / daysPerWeek;
                int col = index % daysPerWeek;

                int dx = startX + clientConfig.getDayOffsetX() + col * clientConfig.getColumnSpacing();
                int dy = startY + clientConfig.getDayOffsetY() + row * clientConfig.getRowSpacing();

                int cellWidth = 30;
                int cellHeight = 15;

                if (mouseX >= dx && mouseX <= dx + cellWidth && mouseY >= dy && mouseY <= dy + cellHeight) {
                    hoveredEvent = e;
                    break;
                }
            }
            if (hoveredEvent != null) break;
        }

        // -------------------- Draw event tooltip --------------------
        if (hoveredEvent != null) {

            // The tooltip sits at a fixed configured spot, not at the mouse, and is drawn only
            // while an event is hovered.
            if(clientConfig.isShowTooltip()) {
                int boxWidth = clientConfig.getTooltipWidth();
                int boxHeight = clientConfig.getTooltipHeight();
                int boxX = clientConfig.getTooltipX();
                int boxY = clientConfig.getTooltipY();

                // The white rectangle extends one pixel beyond the black one on every side, giving
                // a 1-pixel border. The black area starts 10 pixels left of and above the text
                // origin.
                context.method_25294(boxX - 11, boxY - 11, boxX + boxWidth + 1, boxY + boxHeight + 1, 0xFFFFFFFF);
                context.method_25294(boxX - 10, boxY - 10, boxX + boxWidth, boxY + boxHeight, 0xFF000000);

                context.method_51433(this.field_22793, hoveredEvent.getName(), boxX, boxY, 0xFFFFAA00, false);
                context.method_51433(this.field_22793, "Location: " + hoveredEvent.getLocation(), boxX, boxY + 20, 0xFFFFFF, false);
                context.method_51433(this.field_22793, "Days: " + hoveredEvent.getStartDay() + " - " + hoveredEvent.getEndDay(), boxX, boxY + 32, 0xAAAAAA, false);

                // The description wraps at tooltipTextWidth and steps down 12 per line, starting
                // 52 below boxY. The box height comes from config and does not grow with the text.
                int descriptionY = boxY + 52;
                List<class_5481> wrappedText = this.field_22793.method_1728(class_2561.method_43470(hoveredEvent.getDescription()), clientConfig.getTooltipTextWidth());
                for (class_5481 line : wrappedText) {
                    context.method_51430(this.field_22793, line, boxX, descriptionY, 0xFFFFFF, false);
                    descriptionY += 12;
                }
            }
        }

        // Called last, so anything the superclass draws lands over the calendar.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    private boolean hasEvent(int month, int day) {

        for (CalendarEvent event : EventManager.getEvents()) {

            if (event.getMonth() == month && day >= event.getStartDay() && day <= event.getEndDay()) {

                return true;
            }
        }

        return false;
    }
}
