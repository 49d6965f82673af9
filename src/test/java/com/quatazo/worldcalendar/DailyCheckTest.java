/*
 * Writes two Month 1 events, then starts a game with a second player online. It records what the
 * start and end channels deliver and ticks through the month. Each event must start and end once
 * per player, its command lists must run once, and the festival's music must start and stop for
 * both players. The server is then restarted on the same world, to check that the festival already
 * started this year does not start again.
 */
package com.quatazo.worldcalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatazo.worldcalendar.network.EventBroadcaster;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class DailyCheckTest {

    @Test
    void festivalStartsOnceEndsAndIsRememberedByTheWorld() throws Exception {
        TestGame.clean();
        TestGame.write("config/worldcalendar/events/greek_theater_festival.json", """
                {"id": "greek_theater_festival", "name": "Greek Theater Festival", "month": 1,
                 "startDay": 10, "endDay": 14, "musicTracks": ["lyre", "chorus"], "overrideRegionMusic": true,
                 "startCommands": ["say the festival begins"], "endCommands": ["say the festival ends"]}
                """);
        // No command lists: the day check must still start and end it.
        TestGame.write("config/worldcalendar/events/quiet_fair.json", """
                {"id": "quiet_fair", "name": "Quiet Fair", "month": 1, "startDay": 2, "endDay": 3}
                """);
        Launcher game = new Launcher(new File("world"));
        // With two players online, every packet and every music line comes twice.
        game.server.method_3760().method_14571().add(new class_3222("Second"));

        // What a client-side mod listening on the event channels would receive.
        List<String> packets = new ArrayList<>();
        // Reads a start packet in the order the server writes it: the id, the track count, each
        // track, and then the override flag.
        ClientPlayNetworking.registerGlobalReceiver(EventBroadcaster.EVENT_STARTED, (client, handler, buf, sender) -> {
            String id = buf.readString();
            List<String> tracks = new ArrayList<>();
            for (int i = buf.readInt(); i > 0; i--) {
                tracks.add(buf.readString());
            }
            packets.add("started " + id + " " + tracks + " " + buf.readBoolean());
        });
        ClientPlayNetworking.registerGlobalReceiver(EventBroadcaster.EVENT_ENDED,
                (client, handler, buf, sender) -> packets.add("ended " + buf.readString()));

        // Month 1, day 10 is world day 9; day 15 is world day 14.
        String start = TestGame.output(() -> game.run("tick 240000"));
        // The dispatcher has no "say" node, so a start command shows up as this unknown-command
        // line. A count of 1 means the command ran once, not once per player.
        assertEquals(1, TestGame.count(start, "Unknown or incomplete command: say the festival begins"));
        assertEquals(2, TestGame.count(start, "[Music Regions] Playing [lyre, chorus] for "));
        assertEquals(2, TestGame.count(start, "over the region's music"));

        // Five more days pass world day 14, the first day after the festival.
        String end = TestGame.output(() -> game.run("tick 120000"));
        assertEquals(1, TestGame.count(end, "Unknown or incomplete command: say the festival ends"));
        assertEquals(2, TestGame.count(end, "[Music Regions] Stopped [lyre, chorus] for "));
        // The fair's file has no tracks and no override flag, so it is sent with an empty list and
        // false.
        assertEquals(List.of("started quiet_fair [] false", "started quiet_fair [] false",
                "ended quiet_fair", "ended quiet_fair",
                "started greek_theater_festival [lyre, chorus] true",
                "started greek_theater_festival [lyre, chorus] true",
                "ended greek_theater_festival", "ended greek_theater_festival"), packets);

        // stopServer saves the world's state. startServer makes a new server that reads that state
        // back.
        game.stopServer();
        game.startServer();
        // Goes back to world day 8, then two days of ticks pass Month 1 Day 10 once more.
        game.run("time " + 8 * 24000);
        String again = TestGame.output(() -> game.run("tick 48000"));
        assertTrue(again.contains("Year 1, Month 1, Day 10"), again);
        // The date is printed, which shows the day check ran, yet the festival is not started a
        // second time.
        assertFalse(again.contains("the festival begins"), again);
    }
}
