// The launcher: plays the game's part as a singleplayer game, integrated server and client in one
// process. It calls the entrypoints that fabric.mod.json names, starts a server on the world
// folder with one player online, and reads lines from standard input until "stop":
//   /<command>        runs through the server's command manager as the server's own source
//   tick N            runs N server ticks
//   time N            sets the overworld's time
//   use               the player uses the World Calendar item in the overworld
//   click X Y         clicks the open screen
//   render FILE X Y   renders the open screen, mouse at X, Y, into the PNG FILE
// On the way out the world's changed states are saved.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Launcher {

    private final File worldDirectory;

    public final class_310 client = new class_310();
    public final class_3222 player = new class_3222("Player");
    public final Map<Object, List<class_1792>> itemGroups = new LinkedHashMap<>();
    public MinecraftServer server;

    public Launcher(File worldDirectory) throws ReflectiveOperationException, IOException {

        this.worldDirectory = worldDirectory;

        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }

        ItemGroupEvents.EVENTS.forEach((key, event) -> {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            event.listeners().forEach(listener -> listener.modifyEntries(entries));
            itemGroups.put(key, entries.items);
        });

        startServer();
    }

    /** A new server on the world folder; the saved states are read when first asked for. */
    public void startServer() {
        server = new MinecraftServer(worldDirectory);
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            callback.register(server.method_3734().getDispatcher(), null, null);
        }
        server.method_3760().method_14571().add(player);
    }

    public void stopServer() {
        server.save();
    }

    /** Runs one input line; false for "stop". */
    public boolean run(String line) throws IOException {

        String[] words = line.trim().split(" +");

        switch (words[0]) {
            case "stop" -> {
                return false;
            }
            case "tick" -> {
                for (long i = Long.parseLong(words[1]); i > 0; i--) {
                    server.tick();
                }
            }
            case "time" -> server.method_30002().setTimeOfDay(Long.parseLong(words[1]));
            case "use" -> {
                class_1792 item = class_7923.field_41178.get(new class_2960("chronicle-world-calendar", "world_calendar"));
                player.setStackInHand(class_1268.MAIN_HAND, new class_1799(item));
                item.method_7836(server.method_30002(), player, class_1268.MAIN_HAND);
            }
            case "click" -> client.getScreen().click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "render" -> render(Integer.parseInt(words[2]), Integer.parseInt(words[3])).write(new File(words[1]));
            default -> {
                if (line.startsWith("/")) {
                    server.method_3734().method_44252(server.method_3739(), line);
                } else if (!line.isBlank()) {
                    System.out.println("[Launcher] Unknown input: " + line);
                }
            }
        }
        return true;
    }

    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332(class_310.GUI_WIDTH, class_310.GUI_HEIGHT);
        client.getScreen().method_25394(context, mouseX, mouseY, 0);
        return context;
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {

        Launcher game = new Launcher(new File("world"));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                if (!game.run(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("[Launcher] " + line + " failed: " + e);
            }
        }

        game.stopServer();
    }
}
