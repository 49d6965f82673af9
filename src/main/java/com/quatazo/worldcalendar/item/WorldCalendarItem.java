/*
 * Defines the calendar item. When used on the side where field_9236 is false, it turns the world
 * value from method_8532 into a whole day count, converts that count to a date through
 * CalendarManager and sends the year, month and day to the player who used it.
 */
package com.quatazo.worldcalendar.item;

import com.quatazo.worldcalendar.calendar.CalendarDate;
import com.quatazo.worldcalendar.calendar.CalendarManager;
import com.quatazo.worldcalendar.network.NetworkHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class WorldCalendarItem extends class_1792 {

    public WorldCalendarItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {

        if (!world.field_9236) {

            // 24000 ticks = 1 Minecraft day
            long totalDays = world.method_8532() / 24000L;

            System.out.println("WORLD DAY: " + totalDays);

            CalendarDate date = CalendarManager.getCurrentDate(totalDays);

            NetworkHandler.sendCalendarDate((class_3222) player,
            date.getYear(),
            date.getMonth(),
            date.getDay());
        }

        return class_1271.method_22427(player.method_5998(hand));
    }
}
