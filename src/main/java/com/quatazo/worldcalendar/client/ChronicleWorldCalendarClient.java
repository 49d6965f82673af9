/*
 * Sets up the client side at start. It fills CalendarScreenProvider.openScreen with an action that
 * shows a CalendarScreen dated 1/1/1, then registers the receiver for calendar date packets.
 */
package com.quatazo.worldcalendar.client;

import com.quatazo.worldcalendar.client.screen.CalendarScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ChronicleWorldCalendarClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

		CalendarScreenProvider.openScreen =
				() -> class_310.method_1551().method_1507(new CalendarScreen(1,1,1));

		ClientNetworkHandler.register();
	}
}
