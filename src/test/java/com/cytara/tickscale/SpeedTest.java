/*
 * Checks the /speed command and the speed keys. In singleplayer they change the integrated
 * server's tick rate, in multiplayer a key sends the command text, and outside a world the keys do
 * nothing. A speed of 1x is 20 TPS.
 */
package com.cytara.tickscale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cytara.tickscale.client.TickScaleConfigManager;

import org.junit.jupiter.api.Test;

class SpeedTest extends GameTest {
	@Test
	void speedCommandSetsAndResetsTheServersTickRate() throws Exception {
		// 0.25 × 20 = 5 TPS.
		assertEquals("[chat] Speed set to 0.25x (5.00 TPS).\n", play("singleplayer", "/speed set 0.25"));
		assertEquals(5.0F, tickRate());
		// Below the game's floor of 1 TPS.
		assertEquals("[chat] Speed set to 0.00x (0.00 TPS).\n", play("/speed set 0"));
		assertEquals(0.0F, tickRate());
		assertEquals("[chat] Float must not be more than 50.0, found 60.0\n", play("/speed set 60"));
		assertEquals("[chat] Float must not be less than 0.0, found -1.0\n", play("/speed set -1"));
		// Rejected values leave the rate at the 0 set before.
		assertEquals(0.0F, tickRate());
		assertEquals("[chat] Speed reset to 1.00x (20.00 TPS).\n", play("/speed reset"));
		assertEquals(20.0F, tickRate());
	}

	@Test
	void keysStepTheSpeedInSingleplayer() throws Exception {
		// Two presses with the default step of 0.5 go from 1 to 1.5 and then to 2.
		assertEquals("[chat] Speed set to 1.50x (30.00 TPS).\n[chat] Speed set to 2.00x (40.00 TPS).\n", play("singleplayer", "key .."));
		assertEquals("[chat] Speed set to 1.50x (30.00 TPS).\n", play("key ,"));
		TickScaleConfigManager.getConfig().showSpeedChatMessage = false;
		assertEquals("", play("key ,"));
		// The silent decrease from 1.5 still reaches 1x, or 20 TPS.
		assertEquals(20.0F, tickRate());
	}

	@Test
	void keysSendTheCommandInMultiplayerAndDoNothingOutsideAWorld() throws Exception {
		// With no integrated server, the key sends the command for 1 + 0.5 instead of setting the
		// rate itself.
		assertEquals("[sent] /speed set 1.50\n", play("multiplayer", "key ."));
		assertEquals("", play("leave", "key .,'"));
	}

	@Test
	void keyAtABoundDoesNothing() throws Exception {
		play("singleplayer", "/speed set 0");
		assertEquals("", play("key ,"));
		assertEquals(0.0F, tickRate());
	}

	@Test
	void toggleGoesToNormalSpeedAndBack() throws Exception {
		// One press sets 1.5x, then the toggle goes to 1x; the second toggle returns to 1.5x, or
		// 30 TPS.
		play("singleplayer", "key .", "key '");
		assertEquals(20.0F, tickRate());
		play("key '");
		assertEquals(30.0F, tickRate());
	}
}
