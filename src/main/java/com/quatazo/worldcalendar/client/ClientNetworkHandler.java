/*
 * Registers a client receiver for NetworkHandler.CALENDAR_PACKET that reads a year, month and day
 * and opens a CalendarScreen on that date.
 */
package com.quatazo.worldcalendar.client;

import com.quatazo.worldcalendar.client.screen.CalendarScreen;
import com.quatazo.worldcalendar.network.NetworkHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientNetworkHandler {

    public static void register() {

        ClientPlayNetworking.registerGlobalReceiver(
                NetworkHandler.CALENDAR_PACKET,
                (client, handler, buf, responseSender) -> {

                    // The three ints are read in the order the sender writes them, and before
                    // execute, so the values are captured while the buffer is in hand.
                    int year = buf.readInt();
                    int month = buf.readInt();
                    int day = buf.readInt();

                    // The screen change is handed to the client thread through execute rather than
                    // made on the thread that received the packet.
                    client.execute(() -> {
                        client.method_1507(new CalendarScreen(year, month, day));
                    });
                }
        );
    }
}
