/*
 * Drives the mod through the console server stub: tests feed join and command lines to server.run,
 * then check the online count or the printed text. start redirects stdout and deletes
 * config/metromanagermod.txt. restart rebuilds the server after clearing in-memory settings, so
 * later state must come from that file.
 */
package net.syvavel.metromanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.LocalTime;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.Before;
import org.junit.Test;

public class MetroManagerTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private MinecraftServer server;

	@Before
	public void start() {
		System.setOut(new PrintStream(out));
		new File("config/metromanagermod.txt").delete();
		restart();
	}

	private void restart() {
		PlayerListManager.clear();
		TimeWindowManager.setWindow(LocalTime.MIDNIGHT, LocalTime.MIDNIGHT);
		server = new MinecraftServer();
	}

	private int online(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		return server.getPlayerList().getPlayers().size();
	}

	private static String window(int from, int to) {
		// Builds a setwindow command as hour and minute pairs offset from now, e.g. at 14:05
		// window(-1, 1) gives setwindow 13 05 15 05.
		return String.format("metromanager setwindow %tk %<tM %tk %<tM", LocalTime.now().plusHours(from), LocalTime.now().plusHours(to));
	}

	@Test
	public void restrictedPlayersKeepToTheWindow() {
		// Both windows contain now, the second by wrapping past midnight, so Steve stays online
		// next to Alex.
		assertEquals(2, online("metromanager add Steve", "join Steve", "metromanager add Steve", "join Alex", window(-1, 1), window(-1, -2)));
		assertEquals(1, online(window(1, 2)));
		online("metromanager setwindow 24 0 6 30", "join Steve");
		assertTrue(out.toString().contains("You can only join during allowed hours."));
		assertEquals(2, online("metromanager remove Steve", "join Steve"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void onlyOperatorsRunCommands() {
		RegisterCommandsEvent event = new RegisterCommandsEvent(new CommandDispatcher<>());
		CommandHandler.onRegisterCommands(event);
		// A source at level 1 must be refused, and the dispatcher stub reports that as
		// IllegalArgumentException.
		event.getDispatcher().execute("metromanager reload", new CommandSourceStack(server, 1));
	}

	@Test
	public void settingsSurviveRestartAndReload() {
		// window(1, -1) covers every time except the two hours around now, so Steve cannot stay.
		online("join Steve", "metromanager add Steve", window(1, -1));
		restart();
		assertEquals(0, online("join Steve"));
		PlayerListManager.clear();
		assertEquals(0, online("metromanager reload", "join Steve"));
	}
}
