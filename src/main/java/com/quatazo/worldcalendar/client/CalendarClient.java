/*
 * Opens a CalendarScreen fixed at year 1, month 1, day 1 by passing it to method_1507 on the
 * instance from class_310.method_1551, on the client side only.
 */
package com.quatazo.worldcalendar.client;

import com.quatazo.worldcalendar.client.screen.CalendarScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class CalendarClient {

    public static void openCalendarScreen() {

        class_310.method_1551().method_1507(
                new CalendarScreen(1,1,1)
        );
    }
}
