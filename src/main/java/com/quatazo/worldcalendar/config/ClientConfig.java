/*
 * Holds client display settings as plain fields with defaults: show flags plus integer positions,
 * sizes, spacings and a speed for each drawn element. The class declares getters only, with no
 * setters, so nothing in it changes a value after construction.
 */
package com.quatazo.worldcalendar.config;

public class ClientConfig {

    /**
     * Several defaults are negative, such as candleY -20 and calendarPaperY -128, so code reading
     * these values must accept offsets below zero.
     */
    private boolean showCandle = true;
    private int candleX = 0;
    private int candleY = -20;
    private int candleSize = 150;

    /**
     * The table background has only a show flag, with no position or size settings.
     */
    private boolean showTableBackground = true;

    private boolean showCalendarPaper = true;
    private int calendarPaperX = -40;
    private int calendarPaperY = -128;
    private int calendarPaperSize = 256;

    private boolean showFireGlow = true;
    private int fireGlowX = -25;
    private int fireGlowY = -60;
    private int fireGlowSize = 200;
    /**
     * fireGlowSpeed is a plain int with no range check here, so a value of 0 or below is passed
     * through unchanged.
     */
    private int fireGlowSpeed = 8;

    private boolean showButtons = true;
    /**
     * The three buttons share the same default Y of 12 and differ only in X: 35, 60 and 120.
     */
    private int previousButtonX = 35;
    private int previousButtonY = 12;
    private int todayButtonX = 60;
    private int todayButtonY = 12;
    private int nextButtonX = 120;
    private int nextButtonY = 12;


    private boolean showTooltip = true;
    private int tooltipX = 12;
    private int tooltipY = 12;
    private int tooltipWidth = 180;
    private int tooltipHeight = 120;
    /**
     * tooltipTextWidth defaults to 145, which is narrower than tooltipWidth at 180.
     */
    private int tooltipTextWidth = 145;


    private int eventListX = 12;
    private int eventListY = 150;
    private int eventSpacing = 15;

    private boolean showHeader = true;
    private int headerX = 88;
    private int headerY = 40;
    private int headerSpacing = 20;
    /**
     * Stored as the plain int 0xFFFFFF with the top byte zero; nothing here adds a further byte to
     * it.
     */
    private int headerColor = 0xFFFFFF;

    private boolean showHeaderTitle = true;
    private boolean showHeaderYear = true;
    private boolean showHeaderMonth = true;
    private boolean showHeaderDay = true;
    /**
     * headerScale is the only float setting. headerSpacing and headerLineSpacing are separate
     * fields, with defaults 20 and 18.
     */
    private float headerScale = 1.0f;
    private int headerLineSpacing = 18;



    /**
     * The grid origin, the per-column and per-row spacing and the day offsets are independent
     * values; nothing here ties them to the paper or candle positions.
     */
    private int calendarGridX = -6;
    private int calendarGridY = 125;

    private int columnSpacing = 26;
    private int rowSpacing = 16;

    private int dayOffsetX = 2;
    private int dayOffsetY = 20;
    /**
     * Each getter returns its stored field directly and none of them computes or clamps a value.
     */
    public boolean isShowCandle() { return showCandle; }
    public int getCandleX() { return candleX; }
    public int getCandleY() { return candleY; }
    public int getCandleSize() { return candleSize; }

    public boolean isShowFireGlow() { return showFireGlow; }
    public int getFireGlowX() { return fireGlowX; }
    public int getFireGlowY() { return fireGlowY; }
    public int getFireGlowSize() { return fireGlowSize; }
    public int getFireGlowSpeed() { return fireGlowSpeed; }

    public boolean isShowTableBackground() { return showTableBackground; }

    public boolean isShowCalendarPaper() { return showCalendarPaper; }
    public int getCalendarPaperX() { return calendarPaperX; }
    public int getCalendarPaperY() { return calendarPaperY; }
    public int getCalendarPaperSize() { return calendarPaperSize; }

    // =========================
// Buttons
// =========================

    public boolean isShowButtons() { return showButtons; }

    public int getPreviousButtonX() { return previousButtonX; }
    public int getPreviousButtonY() { return previousButtonY; }

    public int getTodayButtonX() { return todayButtonX; }
    public int getTodayButtonY() { return todayButtonY; }

    public int getNextButtonX() { return nextButtonX; }
    public int getNextButtonY() { return nextButtonY; }

// =========================
// Tooltip
// =========================

    public boolean isShowTooltip() { return showTooltip; }
    public int getTooltipX() { return tooltipX; }
    public int getTooltipY() { return tooltipY; }
    public int getTooltipWidth() { return tooltipWidth; }
    public int getTooltipHeight() { return tooltipHeight; }
    public int getTooltipTextWidth() { return tooltipTextWidth; }

    /**
     * Returns a constant true with no backing field, so, unlike the other show flags, no stored
     * setting can turn the event list off.
     */
    public boolean isShowEventList() { return true; }

    public int getEventListX() { return eventListX; }
    public int getEventListY() { return eventListY; }
    public int getEventSpacing() { return eventSpacing; }

    public boolean isShowHeader() {
        return showHeader;
    }

    public int getHeaderX() {
        return headerX;
    }

    public int getHeaderY() {
        return headerY;
    }

    public int getHeaderSpacing() {
        return headerSpacing;
    }

    public int getHeaderColor() {
        return headerColor;
    }
    public boolean isShowHeaderTitle() { return showHeaderTitle; }
    public boolean isShowHeaderYear() { return showHeaderYear; }
    public boolean isShowHeaderMonth() { return showHeaderMonth; }
    public boolean isShowHeaderDay() { return showHeaderDay; }
    public float getHeaderScale() { return headerScale; }


    // =========================
// Calendar Grid Layout
// =========================

    public int getCalendarGridX() { return calendarGridX; }
    public int getCalendarGridY() { return calendarGridY; }

    public int getColumnSpacing() { return columnSpacing; }
    public int getRowSpacing() { return rowSpacing; }

    public int getDayOffsetX() { return dayOffsetX; }
    public int getDayOffsetY() { return dayOffsetY; }

    public int getHeaderLineSpacing() {
        return headerLineSpacing;
    }
}
