/*
 * Stores the allowed join window and the restricted player UUIDs in one text file under config,
 * and reads them back into TimeWindowManager and PlayerListManager. load keeps the current
 * settings when the file is missing, and it rebuilds the list only after setting the window.
 */
package net.syvavel.metromanager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.List;
import java.util.UUID;

public class ConfigManager {
	// The window as HH:mm HH:mm, then one restricted UUID a line.
	private static final Path FILE = Path.of("config", MetroManager.MOD_ID + ".txt");

	public static void load() {
		if (!Files.exists(FILE)) {
			return;
		}
		try {
			List<String> lines = Files.readAllLines(FILE);
			String[] window = lines.get(0).split(" ");
			TimeWindowManager.setWindow(LocalTime.parse(window[0]), LocalTime.parse(window[1]));
			PlayerListManager.clear();
			lines.stream().skip(1).map(UUID::fromString).forEach(PlayerListManager::add);
		} catch (IOException e) {
			MetroManager.LOGGER.error("Could not load " + FILE, e);
		}
	}

	public static void save() {
		// LocalTime prints HH:mm when seconds are zero, which is the form load parses back.
		StringBuilder text = new StringBuilder(TimeWindowManager.getStart() + " " + TimeWindowManager.getEnd());
		PlayerListManager.getAll().forEach(uuid -> text.append('\n').append(uuid));
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, text);
		} catch (IOException e) {
			MetroManager.LOGGER.error("Could not save " + FILE, e);
		}
	}
}
