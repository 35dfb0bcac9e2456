// Stand-in for Minecraft's player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer implements Player {
	/**
	 * Is its own connection, unlike Minecraft's packet listener.
	 */
	public final ServerPlayer connection = this;
	private final GameProfile profile;
	private final List<ServerPlayer> players;

	public ServerPlayer(GameProfile profile, List<ServerPlayer> players) {
		this.profile = profile;
		this.players = players;
	}

	public UUID getUUID() {
		return profile.getId();
	}

	public void disconnect(Component reason) {
		System.out.println(profile.name() + " lost connection: " + reason.getString());
		players.remove(this);
	}
}
