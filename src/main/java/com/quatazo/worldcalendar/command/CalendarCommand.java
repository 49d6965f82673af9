/*
 * Registers one calendar command tree with three subcommands on the given Brigadier dispatcher.
 * The requires check sits on the root node, so resetEvents, reload and listEvents are all gated by
 * source.method_9259(2). resetEvents clears the saved start and end years kept in
 * EventStateManager. reload re-reads both config managers and the event files through
 * EventManager. listEvents prints what EventManager currently holds, and each handler returns 1
 * after sending its message.
 */
package com.quatazo.worldcalendar.command;

import com.quatazo.worldcalendar.config.ClientConfigManager;
import com.quatazo.worldcalendar.config.ConfigManager;
import com.quatazo.worldcalendar.event.CalendarEvent;
import com.quatazo.worldcalendar.event.EventManager;
import com.quatazo.worldcalendar.event.EventStateManager;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class CalendarCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(
                class_2170.method_9247("calendar")
                        .requires(source -> source.method_9259(2))

                        // /calendar resetEvents
                        .then(class_2170.method_9247("resetEvents")
                                .executes(context -> {

                                    class_3218 world = context.getSource()
                                            .method_9211()
                                            .method_30002();

                                    // The key must match the one EventManager.checkEvents uses;
                                    // otherwise this would clear a different state object, and
                                    // events that already ran this year would stay blocked.
                                    EventStateManager state =
                                            world.method_17983()
                                                    .method_17924(
                                                            EventStateManager::fromNbt,
                                                            EventStateManager::new,
                                                            "chronicle_world_calendar_events"
                                                    );

                                    // Clears both start and end markers, so on a later day change
                                    // any event whose start or end day matches the date runs its
                                    // commands again, even if it already ran this year.
                                    state.resetEvents();

                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470("Calendar event memory has been reset."),
                                            true
                                    );

                                    return 1;
                                })
                        )

                        // /calendar reload
                        .then(class_2170.method_9247("reload")
                                .executes(context -> {

                                    // Reload server config
                                    ConfigManager.reloadConfig();

                                    // Reload client config
                                    ClientConfigManager.reloadConfig();

                                    // Only re-reads files already in the events folder. Default
                                    // files are written by EventConfigManager.createDefaultEvents,
                                    // which this command does not call, so a deleted default file
                                    // is not recreated here.
                                    EventManager.reloadEvents();

                                    // The count comes from the reloaded list, which leaves out
                                    // files skipped for a missing id and files that failed to
                                    // parse.
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470(
                                                    "Reloaded calendar configuration and "
                                                            + EventManager.getEvents().size()
                                                            + " events."
                                            ),
                                            true
                                    );

                                    return 1;
                                })
                        )

        // /calendar listEvents
        .then(class_2170.method_9247("listEvents")
                .executes(context -> {

        // With no events loaded, the message is just the header line followed by a blank line.
        StringBuilder message = new StringBuilder();

        message.append("Loaded Calendar Events:\n\n");

        for (CalendarEvent event : EventManager.getEvents()) {

            message.append("[")
                            .append(event.getId())
                            .append("]\n");

            message.append(event.getName()).append("\n");

            // Shows the month as its number and the day range as start-end, for example Month 1,
            // Day 10-14 for the default Greek event.
            message.append("Month ")
                            .append(event.getMonth())
                            .append(", Day ")
                            .append(event.getStartDay())
                            .append("-")
                            .append(event.getEndDay())
                            .append("\n");

            message.append("Location: ")
                            .append(event.getLocation())
                            .append("\n\n");
        }

        context.getSource().method_9226(
                () -> class_2561.method_43470(message.toString()),
                false
        );

        return 1;
    })
            )
        );
                    }
}
