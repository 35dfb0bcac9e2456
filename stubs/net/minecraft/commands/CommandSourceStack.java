// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer getServer, int level) {
	public boolean hasPermission(int required) {
		return level >= required;
	}

	/**
	 * Only prints and ignores broadcast, unlike Minecraft.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		System.out.println(message.get().getString());
	}

	public void sendFailure(Component message) {
		System.out.println(message.getString());
	}
}
