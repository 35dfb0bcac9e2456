// Stand-in for Minecraft's player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer implements Player {
	public final ServerPlayer connection = this;
	public boolean disconnected;
	private final GameProfile profile;

	public ServerPlayer(GameProfile profile) {
		this.profile = profile;
	}

	public UUID getUUID() {
		return profile.getId();
	}

	public void disconnect(Component reason) {
		System.out.println(profile.name() + " lost connection: " + reason.getString());
		disconnected = true;
	}
}
