/*
 * Implements CalendarScreenOpener on the client by passing a new CalendarScreen dated year 1,
 * month 1, day 1 to method_1507 of class_310.method_1551().
 */
package com.quatazo.worldcalendar.client;

import com.quatazo.worldcalendar.client.screen.CalendarScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class CalendarScreenOpenerClient implements CalendarScreenOpener {

    @Override
    public void open() {

        class_310.method_1551().method_1507(
                new CalendarScreen(1,1,1)
        );
    }
}
