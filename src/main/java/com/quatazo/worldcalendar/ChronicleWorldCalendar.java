/*
 * Initializes the mod on load. It loads the server and client configs, creates default events, and
 * registers the tick handler, items and item groups. It then loads events, sets up the
 * music-regions bridge and hooks command registration, and finally logs a start message and the
 * date for world day 0. The static id helper combines MOD_ID with a path in a class_2960 for use
 * by other classes.
 */
package com.quatazo.worldcalendar;

import com.quatazo.worldcalendar.calendar.CalendarManager;
import com.quatazo.worldcalendar.command.CalendarCommand;
import com.quatazo.worldcalendar.config.ClientConfigManager;
import com.quatazo.worldcalendar.config.ConfigManager;
import com.quatazo.worldcalendar.event.CalendarTickHandler;
import com.quatazo.worldcalendar.event.EventConfigManager;
import com.quatazo.worldcalendar.event.EventManager;
import com.quatazo.worldcalendar.integration.MusicRegionsBridge;
import com.quatazo.worldcalendar.registry.ModItemGroups;
import com.quatazo.worldcalendar.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChronicleWorldCalendar implements ModInitializer {

	public static final String MOD_ID = "chronicle-world-calendar";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		// Config loading comes first; the last log line calls getCurrentDate, which reads
		// ConfigManager.getConfig, so the logged date depends on it.
		ConfigManager.loadConfig();
		ClientConfigManager.loadConfig();
		EventConfigManager.createDefaultEvents();
		CalendarTickHandler.register();
		ModItems.registerModItems();
		ModItemGroups.registerModItemGroups();
		EventManager.loadEvents();
		MusicRegionsBridge.initialize();

		// The callback runs whenever commands are registered, and each run adds the calendar
		// command to that dispatcher.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			CalendarCommand.register(dispatcher);
		});

		LOGGER.info("Chronicle World Calendar loaded!");

		LOGGER.info(CalendarManager.getCurrentDate(0L).toString());
	}

	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

}
