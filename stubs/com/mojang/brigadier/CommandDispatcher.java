// Stand-in for Brigadier: the dispatcher is each node; a type gives null for a token it refuses.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	private final String name;
	private final Function<String, ?> type;
	private final ArrayList<CommandDispatcher<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private ToIntFunction<Context<S>> command;

	public CommandDispatcher() {
		this(null, null);
	}

	public CommandDispatcher(String name, Function<String, ?> type) {
		this.name = name;
		this.type = type;
	}

	public void register(CommandDispatcher<S> node) {
		then(node);
	}

	public CommandDispatcher<S> then(CommandDispatcher<S> node) {
		children.add(node);
		return this;
	}

	public CommandDispatcher<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public CommandDispatcher<S> executes(ToIntFunction<Context<S>> command) {
		this.command = command;
		return this;
	}

	public int execute(String line, S source) {
		Context<S> context = new Context<>(source, new HashMap<>());
		IllegalArgumentException error = new IllegalArgumentException("Unknown command: " + line);
		CommandDispatcher<S> node = this;
		for (String token : line.split(" ")) {
			node = node.children.stream().filter(child -> child.requirement.test(source) && child.type.apply(token) != null)
					.findFirst().orElseThrow(() -> error);
			context.arguments.put(node.name, node.type.apply(token));
		}
		// Failures throw IllegalArgumentException here, where Brigadier throws
		// CommandSyntaxException.
		return Optional.ofNullable(node.command).orElseThrow(() -> error).applyAsInt(context);
	}

	public record Context<S>(S getSource, HashMap<String, Object> arguments) {
	}
}
