/*
 * Adds the calendar item to the entries of group field_41060 through a Fabric event that runs when
 * that group's entries are built.
 */
package com.quatazo.worldcalendar.registry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class ModItemGroups {

    public static void registerModItemGroups() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(entries -> {
                entries.method_45421(ModItems.WORLD_CALENDAR);
            });
    }
}
