// Stand-in for the Fabric API's ClientPlayNetworking: the client's receivers by channel. A packet
// for a channel with no receiver is logged and dropped.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {

    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        RECEIVERS.put(channel, handler);
    }

    /** For the local connection: hands a packet that reached the client to its receiver. */
    public static void receive(class_2960 channel, class_2540 buf) {

        PlayChannelHandler handler = RECEIVERS.get(channel);

        if (handler == null) {
            System.out.println("[Client] No receiver for " + channel + ", packet dropped.");
            return;
        }

        // There is no network handler or reply channel on the local connection.
        handler.receive(class_310.method_1551(), null, buf, null);
    }

    public interface PlayChannelHandler {

        void receive(class_310 client, Object handler, class_2540 buf, PacketSender responseSender);
    }
}
