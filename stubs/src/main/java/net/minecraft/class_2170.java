// Stand-in for the game's class_2170: the server's command manager. It runs a line through its
// dispatcher; an unknown line, or a failing command, is reported to the source, not thrown.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {

    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** For the host: the dispatcher handed to CommandRegistrationCallback. */
    public CommandDispatcher<class_2168> getDispatcher() {
        return dispatcher;
    }

    public int method_44252(class_2168 source, String command) {

        String line = command.startsWith("/") ? command.substring(1) : command;

        try {
            return dispatcher.execute(line, source);
        } catch (Exception e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
            return 0;
        }
    }
}
