// Stand-in for Minecraft's command tree builders.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.Function;

public class Commands {
	/**
	 * Returns a dispatcher, not Minecraft's LiteralArgumentBuilder.
	 */
	public static CommandDispatcher<CommandSourceStack> literal(String name) {
		return new CommandDispatcher<>(name, token -> token.equals(name) ? token : null);
	}

	public static CommandDispatcher<CommandSourceStack> argument(String name, Function<String, ?> type) {
		return new CommandDispatcher<>(name, type);
	}
}
