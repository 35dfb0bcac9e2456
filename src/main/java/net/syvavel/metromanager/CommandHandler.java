/*
 * Registers the /metromanager command tree, whose subcommands add or remove restricted players by
 * name, reload configuration and set the allowed time window. Add and remove look up the typed
 * name in the server's profile cache to get a UUID, change PlayerListManager, then call
 * ConfigManager.save. Setwindow builds two LocalTime values, passes them to TimeWindowManager and
 * then saves. Each handler returns 1 on success and 0 when a name cannot be resolved.
 */
package net.syvavel.metromanager;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.time.LocalTime;
import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = MetroManager.MOD_ID)
public class CommandHandler {
	public static void init() {
	}

	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		// The permission level 2 check sits on the root literal, so it gates every subcommand,
		// because each is reached only through it.
		dispatcher.register(
				Commands.literal("metromanager")
						.requires(source -> source.hasPermission(2))
						.then(Commands.literal("add")
								.then(Commands.argument("player", StringArgumentType.word())
										.executes(ctx -> {
											// StringArgumentType.word() takes a single token with
											// no spaces, so a name containing spaces cannot be
											// passed.
											String name = StringArgumentType.getString(ctx, "player");
											// Only names already in the profile cache resolve, and
											// an unknown name gives an empty Optional, so the
											// command fails without touching the set.
											Optional<GameProfile> optionalProfile = ctx.getSource().getServer().getProfileCache().get(name);

											if (optionalProfile.isEmpty()) {
												ctx.getSource().sendFailure(Component.literal("Player not found in cache: " + name));
												return 0;
											}

											GameProfile profile = optionalProfile.get();
											// Adding a UUID that is already present leaves the set
											// unchanged, but the command still saves and reports
											// success.
											PlayerListManager.add(profile.getId());
											ConfigManager.save();
											ctx.getSource().sendSuccess(() -> Component.literal("Added " + name + " to restricted list."), false);
											return 1;
										})))
						.then(Commands.literal("remove")
								.then(Commands.argument("player", StringArgumentType.word())
										.executes(ctx -> {
											String name = StringArgumentType.getString(ctx, "player");
											Optional<GameProfile> optionalProfile = ctx.getSource().getServer().getProfileCache().get(name);

											if (optionalProfile.isEmpty()) {
												ctx.getSource().sendFailure(Component.literal("Player not found in cache: " + name));
												return 0;
											}

											GameProfile profile = optionalProfile.get();
											// Removing a UUID that is not in the set changes
											// nothing, yet the command still saves and reports
											// success.
											PlayerListManager.remove(profile.getId());
											ConfigManager.save();
											ctx.getSource().sendSuccess(() -> Component.literal("Removed " + name + " from restricted list."), false);
											return 1;
										})))
						.then(Commands.literal("reload")
								.executes(ctx -> {
									ConfigManager.load();
									ctx.getSource().sendSuccess(() -> Component.literal("TimeWindow config reloaded."), false);
									return 1;
								}))
						.then(Commands.literal("setwindow")
								.then(Commands.argument("startHour", IntegerArgumentType.integer(0, 23))
										.then(Commands.argument("startMinute", IntegerArgumentType.integer(0, 59))
												.then(Commands.argument("endHour", IntegerArgumentType.integer(0, 23))
														.then(Commands.argument("endMinute", IntegerArgumentType.integer(0, 59))
																.executes(ctx -> {
																	// The argument bounds 0–23 and 0–59 are enforced
																	// while the command is parsed, so LocalTime.of below
																	// never receives an out-of-range hour or minute.
																	int startHour = IntegerArgumentType.getInteger(ctx, "startHour");
																	int startMinute = IntegerArgumentType.getInteger(ctx, "startMinute");
																	int endHour = IntegerArgumentType.getInteger(ctx, "endHour");
																	int endMinute = IntegerArgumentType.getInteger(ctx, "endMinute");

																	TimeWindowManager.setWindow(LocalTime.of(startHour, startMinute), LocalTime.of(endHour, endMinute));
																	// For example 8 5 22 0 prints "Time window set:
																	// 08:05 - 22:00". Here the message goes out before
																	// ConfigManager.save, the reverse of add and remove.
																	ctx.getSource().sendSuccess(() -> Component.literal("Time window set: " + String.format("%02d:%02d - %02d:%02d", startHour, startMinute, endHour, endMinute)), false);
																	ConfigManager.save();
																	return 1;
																}))))))
		);
	}
}
