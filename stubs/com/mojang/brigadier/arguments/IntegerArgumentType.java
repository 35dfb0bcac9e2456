// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.Function;

public class IntegerArgumentType {
	public static Function<String, Integer> integer(int min, int max) {
		// Rejects with null, where Brigadier throws a syntax error.
		return token -> token.matches("-?\\d{1,9}") && Integer.parseInt(token) >= min && Integer.parseInt(token) <= max ? Integer.valueOf(token) : null;
	}

	public static int getInteger(CommandDispatcher.Context<?> context, String name) {
		return (Integer) context.arguments().get(name);
	}
}
