/*
 * Packs a calendar date into a packet on the calendar channel and sends it to one player.
 */
package com.quatazo.worldcalendar.network;

import com.quatazo.worldcalendar.ChronicleWorldCalendar;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class NetworkHandler {

    public static final class_2960 CALENDAR_PACKET =
        new class_2960(ChronicleWorldCalendar.MOD_ID, "calendar");

    public static void sendCalendarDate(class_3222 player, int year, int month, int day) {

        class_2540 buf = PacketByteBufs.create();

        // The date goes out as three 4-byte ints, 12 bytes in all, and the receiver must read the
        // year, month and day in this order.
        buf.writeInt(year);
        buf.writeInt(month);
        buf.writeInt(day);

        ServerPlayNetworking.send(player, CALENDAR_PACKET, buf);
    }
}
