/*
 * Sends event start and end packets to every player the server lists, building a separate buffer
 * for each recipient. Both packets begin with the event id string, so a client can read that field
 * first on either channel.
 */
package com.quatazo.worldcalendar.network;

import com.quatazo.worldcalendar.ChronicleWorldCalendar;
import com.quatazo.worldcalendar.event.CalendarEvent;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class EventBroadcaster {

    public static final class_2960 EVENT_STARTED =
        new class_2960(ChronicleWorldCalendar.MOD_ID, "event_started");

    public static final class_2960 EVENT_ENDED =
        new class_2960(ChronicleWorldCalendar.MOD_ID, "event_ended");

    public static void sendEventStarted(MinecraftServer server, CalendarEvent event) {

        // With no players online the loop sends nothing, but the log line below still prints.
        for (class_3222 player : server.method_3760().method_14571()) {

            class_2540 buf = new class_2540(Unpooled.buffer());

            buf.method_10814(event.getId());

            // Each track is written with the same string writer used for the id, so the receiver
            // must read the id, then the tracks, then the boolean, in this order.
            buf.method_34062(
                event.getMusicTracks(),
                (packetByteBuf, track) -> packetByteBuf.method_10814(track)
            );

            buf.writeBoolean(event.shouldOverrideRegionMusic());

            ServerPlayNetworking.send(player, EVENT_STARTED, buf);
        }

        System.out.println("[World Calendar] Broadcast event start: " + event.getId());
    }

    public static void sendEventEnded(MinecraftServer server, CalendarEvent event) {

        for (class_3222 player : server.method_3760().method_14571()) {

            class_2540 buf = new class_2540(Unpooled.buffer());

            buf.method_10814(event.getId());

            ServerPlayNetworking.send(player, EVENT_ENDED, buf);
        }

        System.out.println("[World Calendar] Broadcast event end: " + event.getId());
    }
}
