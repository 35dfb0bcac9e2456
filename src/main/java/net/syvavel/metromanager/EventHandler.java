/*
 * Keeps restricted players off the server outside the allowed window. Whenever TimeWindowManager
 * reports the time as not allowed, a restricted player is disconnected with a message, either at
 * login or at the end of any server tick.
 */
package net.syvavel.metromanager;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = MetroManager.MOD_ID)
public class EventHandler {
	public static void init() {
	}

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		UUID uuid = event.getEntity().getUUID();

		if (!PlayerListManager.isRestricted(uuid)) {
			return;
		}

		// Unrestricted players already returned above, and only a ServerPlayer has a connection to
		// close.
		if (!TimeWindowManager.isWithinAllowedTime()) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.connection.disconnect(Component.literal("You can only join during allowed hours."));
			}
		}
	}

	@SubscribeEvent
	private static void onServerTick(ServerTickEvent.Post event) {
		if (!TimeWindowManager.isWithinAllowedTime()) {
			// The window is checked once per tick before the loop, and List.copyOf snapshots the
			// players so disconnects do not touch the list being iterated.
			for (ServerPlayer player : List.copyOf(event.getServer().getPlayerList().getPlayers())) {
				if (PlayerListManager.isRestricted(player.getUUID())) {
					player.connection.disconnect(Component.literal("Time window closed. You have been disconnected."));
				}
			}
		}
	}
}
