package com.cytara.tickscale;

import com.cytara.tickscale.client.TickScaleConfig;
import com.cytara.tickscale.client.TickScaleConfigManager;
import com.cytara.tickscale.client.TickScaleKeyBindings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the game's stand-in once, with the mod joined as the loader's stand-in joins it, and types
 * lines into it as a player does.
 */
public abstract class GameTest {
	/**
	 * Built once, when the class first loads, so every test shares one client, one game directory
	 * and one run of the mods' entrypoints.
	 */
	protected static final Path GAME_DIR = start();

	private static Path start() {
		try {
			Path gameDir = Files.createTempDirectory("tickscale");
			new class_310(gameDir.toFile());
			return gameDir;
		} catch (IOException | ReflectiveOperationException failure) {
			throw new IllegalStateException(failure);
		}
	}

	@BeforeEach
	void useDefaultSettings() {
		// Before each test, default settings are written and the keys rebound, so a step, key or
		// flag one test changes never reaches the next.
		TickScaleConfigManager.init(GAME_DIR);
		TickScaleConfigManager.save(new TickScaleConfig());
		TickScaleKeyBindings.applyConfig();
	}

	/**
	 * What the game printed for the typed lines.
	 */
	protected static String play(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				Main.handle(line);
			}
		} finally {
			// Restored even when a line throws, or later output would stay captured.
			System.setOut(console);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	protected static float tickRate() {
		return class_310.method_1551().field_1687.method_54719().method_54748();
	}
}
