// Stand-in for NeoForge's player events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class PlayerEvent {
	/**
	 * Extends Event directly; NeoForge's extends PlayerEvent.
	 */
	public static class PlayerLoggedInEvent extends Event {
		private final Player entity;

		public PlayerLoggedInEvent(Player entity) {
			this.entity = entity;
		}

		public Player getEntity() {
			return entity;
		}
	}
}
