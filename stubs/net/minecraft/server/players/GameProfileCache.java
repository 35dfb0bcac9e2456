// Stand-in for Minecraft's cache of seen profiles, by name without case.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.TreeMap;

public class GameProfileCache {
	private final TreeMap<String, GameProfile> profiles = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public void add(GameProfile profile) {
		profiles.put(profile.name(), profile);
	}

	public Optional<GameProfile> get(String name) {
		return Optional.ofNullable(profiles.get(name));
	}
}
