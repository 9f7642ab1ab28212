/*
 * Checks the settings file and the settings screen in the running game from GameTest, whose
 * per-test setup first saves default settings into GAME_DIR. The file test points the manager at
 * fresh directories. The screen tests type menu clicks and keys, then read the saved file and the
 * speed that the keys produce.
 */
package com.cytara.tickscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytara.tickscale.client.TickScaleConfig;
import com.cytara.tickscale.client.TickScaleConfigManager;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SettingsTest extends GameTest {
	/**
	 * Writes the text as config/tickscale.json in a new directory and runs init there, so the
	 * manager reads that file and stays pointed at it until the next test's setup.
	 */
	private static TickScaleConfig load(String json) throws Exception {
		Path gameDir = Files.createTempDirectory("tickscale");
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/tickscale.json"), json);
		TickScaleConfigManager.init(gameDir);
		return TickScaleConfigManager.getConfig();
	}

	@Test
	void settingsFileIsWrittenLoadedAndSanitized() throws Exception {
		Path firstStart = Files.createTempDirectory("tickscale");
		TickScaleConfigManager.init(firstStart);
		assertTrue(Files.readString(firstStart.resolve("config/tickscale.json")).contains("\"increaseStep\": 0.5"));

		TickScaleConfig loaded = load("{\"increaseStep\": 2.0, \"showSpeedChatMessage\": false, \"toggleKey\": 59}");
		assertEquals(2.0F, loaded.increaseStep);
		assertFalse(loaded.showSpeedChatMessage);
		assertEquals(59, loaded.toggleKey);

		// A negative value or NaN falls back to the default instead of being clamped.
		TickScaleConfig sanitized = load("{\"increaseStep\": -1, \"decreaseStep\": NaN, \"toggleKey\": -5}");
		assertEquals(0.5F, sanitized.increaseStep);
		assertEquals(0.5F, sanitized.decreaseStep);
		assertEquals(39, sanitized.toggleKey);
		// A step above range is clamped instead, so 25 becomes 10.
		assertEquals(10.0F, load("{\"decreaseStep\": 25}").decreaseStep);

		assertEquals(0.5F, load("").increaseStep);
		// Because a valid 2.0 is loaded first, the 0.5 below can only come from the truncated file
		// falling back to defaults, not from the previous config carrying over.
		load("{\"increaseStep\": 2.0}");
		assertEquals(0.5F, load("{\"increaseStep\": ").increaseStep);
	}

	@Test
	void doneSavesTheScreensSettingsAndRebindsTheKeys() throws Exception {
		assertTrue(play("modmenu", "click Increase step").contains("[Increase step: 1.00x]"));
		assertEquals("(screen closed)\n", play("click Done"));
		assertTrue(Files.readString(GAME_DIR.resolve("config/tickscale.json")).contains("\"increaseStep\": 1.0"));
		// With the saved step of 1.0, one press takes 1x to 2x, and 20 × 2 = 40 TPS.
		assertEquals("[chat] Speed set to 2.00x (40.00 TPS).\n", play("singleplayer", "key ."));

		assertTrue(play("modmenu", "click Increase speed key").contains("[Increase speed key: ;]"));
		play("click Done");
		assertEquals("", play("key ."));
		// The world joined above is still open, so this press starts from 2x and reaches 3x.
		assertEquals("[chat] Speed set to 3.00x (60.00 TPS).\n", play("key ;"));
	}

	@Test
	void cancelLeavesTheSettingsAsTheyWere() throws Exception {
		assertTrue(play("modmenu", "click Increase step", "click Show", "click Cancel").endsWith("(screen closed)\n"));
		assertEquals(0.5F, TickScaleConfigManager.getConfig().increaseStep);
		assertTrue(TickScaleConfigManager.getConfig().showSpeedChatMessage);
	}
}
