/*
 * Keeps restricted players as one static in-memory UUID set that starts empty, where adding a
 * duplicate changes nothing.
 */
package net.syvavel.metromanager;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerListManager {
	private static final Set<UUID> restrictedPlayers = new HashSet<>();

	public static boolean isRestricted(UUID uuid) {
		return restrictedPlayers.contains(uuid);
	}

	public static void add(UUID uuid) {
		restrictedPlayers.add(uuid);
	}

	public static void remove(UUID uuid) {
		restrictedPlayers.remove(uuid);
	}

	/**
	 * Returns the live set rather than a copy, so changes made through it show up in isRestricted.
	 */
	public static Set<UUID> getAll() {
		return restrictedPlayers;
	}

	public static void clear() {
		restrictedPlayers.clear();
	}
}
