// Stand-in for the game's MinecraftServer: one overworld whose saved states live in the world
// folder, a command manager, its own command source (level 4, printing to the console) and the
// online players. A tick adds 1 to the overworld's time and fires END_SERVER_TICK.
package net.minecraft.server;

import java.io.File;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {

    private final class_3218 overworld;
    private final class_2170 commandManager = new class_2170();
    private final class_2168 commandSource = new class_2168(this, 4, line -> System.out.println(line));
    private final class_3324 playerManager = new class_3324();

    public MinecraftServer(File worldDirectory) {
        this.overworld = new class_3218(new class_26(new File(worldDirectory, "data")));
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        return commandSource;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** For the host. */
    public void tick() {
        overworld.setTimeOfDay(overworld.method_8532() + 1);
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners()) {
            listener.onEndTick(this);
        }
    }

    /** For the host: saves the world's changed states. */
    public void save() {
        overworld.method_17983().save();
    }
}
