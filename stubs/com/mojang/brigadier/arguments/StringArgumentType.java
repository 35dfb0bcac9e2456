// Stand-in for Brigadier's string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.Function;

public class StringArgumentType {
	public static Function<String, String> word() {
		// Takes any token, unlike Brigadier's word.
		return token -> token;
	}

	public static String getString(CommandDispatcher.Context<?> context, String name) {
		return (String) context.arguments().get(name);
	}
}
