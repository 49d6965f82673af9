/*
 * Registers the calendar item under the mod's namespace through the static field initializer,
 * which runs when this class is first loaded.
 */
package com.quatazo.worldcalendar.registry;

import com.quatazo.worldcalendar.ChronicleWorldCalendar;
import com.quatazo.worldcalendar.item.WorldCalendarItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 WORLD_CALENDAR = registerItem(
        "world_calendar",
        new WorldCalendarItem(new class_1792.class_1793())
    );

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(
            class_7923.field_41178,
            new class_2960(ChronicleWorldCalendar.MOD_ID, name),
            item
        );
    }

    /**
     * Its empty body still triggers class initialization on the first call, and that runs the
     * WORLD_CALENDAR registration.
     */
    public static void registerModItems() {}
}
