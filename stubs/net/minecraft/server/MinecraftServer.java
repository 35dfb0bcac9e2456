// Stand-in for Minecraft's server and mod loader, run from the console.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.GameProfileCache;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.syvavel.metromanager.CommandHandler;
import net.syvavel.metromanager.EventHandler;
import net.syvavel.metromanager.MetroManager;

public class MinecraftServer {
	private final IEventBus bus = BusBuilder.builder().build();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final GameProfileCache profileCache = new GameProfileCache();
	private final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer() {
		new MetroManager();
		bus.register(CommandHandler.class);
		bus.register(EventHandler.class);
		bus.post(new RegisterCommandsEvent(dispatcher));
	}

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		new Scanner(System.in).useDelimiter("\\R").forEachRemaining(server::run);
	}

	public void run(String line) {
		if (line.startsWith("join ")) {
			String name = line.substring(5);
			GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
			ServerPlayer player = new ServerPlayer(profile, players);
			profileCache.add(profile);
			players.add(player);
			bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
		} else {
			try {
				dispatcher.execute(line, new CommandSourceStack(this, 4));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
		// One tick is posted per input line, not on a timer.
		bus.post(new ServerTickEvent.Post(this));
	}

	public GameProfileCache getProfileCache() {
		return profileCache;
	}

	/**
	 * Returns the server itself instead of a separate PlayerList.
	 */
	public MinecraftServer getPlayerList() {
		return this;
	}

	/**
	 * Returns a copy, where Minecraft's PlayerList returns its live list.
	 */
	public List<ServerPlayer> getPlayers() {
		return List.copyOf(players);
	}
}
