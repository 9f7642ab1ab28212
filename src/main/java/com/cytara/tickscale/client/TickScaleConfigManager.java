/*
 * Owns the single live TickScaleConfig and its file at config/tickscale.json. init must run first
 * to set the path; until then, load does nothing and save only updates memory. Configs that are
 * loaded or saved pass through sanitize, which replaces bad step values and negative key codes.
 */
package com.cytara.tickscale.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class TickScaleConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private static TickScaleConfig config = new TickScaleConfig();
	private static Path configPath;

	private TickScaleConfigManager() {
	}

	public static void init(Path gameDir) {
		configPath = gameDir.resolve("config").resolve("tickscale.json");
		load();
	}

	public static TickScaleConfig getConfig() {
		return config;
	}

	public static void load() {
		if (configPath == null) {
			return;
		}

		if (!Files.exists(configPath)) {
			// A missing file is created from the in-memory config, which holds the defaults at
			// start-up.
			save(config);
			return;
		}

		try (Reader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
			TickScaleConfig loaded = GSON.fromJson(reader, TickScaleConfig.class);
			config = sanitize(loaded != null ? loaded : new TickScaleConfig());
		} catch (IOException | JsonParseException ignored) {
			config = new TickScaleConfig();
		}
	}

	public static void save(TickScaleConfig newConfig) {
		// Copying before sanitizing leaves the caller's object, such as the screen's draft,
		// unaltered.
		config = sanitize(newConfig.copy());
		if (configPath == null) {
			return;
		}

		// Write failures are ignored, and the config set above still applies for this session.
		try {
			Files.createDirectories(configPath.getParent());
			try (Writer writer = Files.newBufferedWriter(configPath, StandardCharsets.UTF_8)) {
				GSON.toJson(config, writer);
			}
		} catch (IOException ignored) {
		}
	}

	private static TickScaleConfig sanitize(TickScaleConfig value) {
		TickScaleConfig defaults = new TickScaleConfig();
		TickScaleConfig sanitized = value != null ? value : defaults;
		sanitized.increaseStep = sanitizeStep(sanitized.increaseStep, defaults.increaseStep);
		sanitized.decreaseStep = sanitizeStep(sanitized.decreaseStep, defaults.decreaseStep);
		// Negative key codes revert to the defaults; other codes are kept as given.
		if (sanitized.increaseKey < 0) {
			sanitized.increaseKey = TickScaleKeyBindings.DEFAULT_INCREASE_KEY;
		}
		if (sanitized.decreaseKey < 0) {
			sanitized.decreaseKey = TickScaleKeyBindings.DEFAULT_DECREASE_KEY;
		}
		if (sanitized.toggleKey < 0) {
			sanitized.toggleKey = TickScaleKeyBindings.DEFAULT_TOGGLE_KEY;
		}
		return sanitized;
	}

	private static float sanitizeStep(float value, float defaultValue) {
		// e.g. NaN or -1 gives the default 0.5, and 25 is capped at 10.
		if (!Float.isFinite(value) || value < 0.0F) {
			return defaultValue;
		}
		return Math.min(10.0F, value);
	}
}
