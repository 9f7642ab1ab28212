/*
 * Checks that sound pitch, subtitle lifetime, the animation clock and the client tick length
 * follow the tick rate. It also checks that the sound and visual switches turn off their part.
 * Switches are flipped on the in-memory config, and GameTest's setup restores the defaults for the
 * next test.
 */
package com.cytara.tickscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytara.tickscale.client.TickScaleConfigManager;

import net.minecraft.class_1113;
import net.minecraft.class_12250;
import net.minecraft.class_310;
import net.minecraft.class_4235;

import org.junit.jupiter.api.Test;

class SlowdownTest extends GameTest {
	private static String animations() throws Exception {
		String status = play("status");
		return status.substring(status.indexOf("Animations:"));
	}

	@Test
	void soundPitchFollowsTheTickRate() throws Exception {
		play("singleplayer", "/speed set 0.5");
		assertEquals("Sound plays at pitch 0.50\n", play("sound 1.0"));
		// The sound is played straight through the sound manager so its open channel can be
		// checked after the speed changes: a sound that is already playing is retuned from 0.5 to
		// 2.0.
		class_4235.class_4236 playing = class_310.method_1551().method_1483().play(new class_1113(1.0F));
		play("/speed set 2");
		assertEquals(2.0F, playing.source.pitch);

		TickScaleConfigManager.getConfig().soundSlowdownEnabled = false;
		assertEquals("Sound plays at pitch 1.00\n", play("sound 1.0"));
	}

	@Test
	void subtitlesOutliveTheirTimeWhenSlowed() throws Exception {
		// The 3500 ms wait at half speed must count as less than the subtitle's lifetime, while
		// the same wait counts as more once the speed is back at 1x.
		play("singleplayer", "/speed set 0.5", "sound 1.23", "wait 3500");
		assertTrue(play("status").contains("Subtitle: sound at pitch 1.23"));
		play("/speed set 1");
		assertFalse(play("status").contains("Subtitle: sound at pitch 1.23"));
	}

	@Test
	void animationClockKeepsEarnedTimeAndStandsStillAtZero() throws Exception {
		play("singleplayer");
		long start = class_12250.method_76031(1);
		play("wait 300", "/speed set 0");
		long frozen = class_12250.method_76031(1);
		// With a frame length of 1, this reads the animation clock in milliseconds; the 300 ms
		// wait at 1x must add at least 300, and the bound of 1000 leaves room for the time the
		// commands take.
		assertTrue(frozen - start >= 300 && frozen - start < 1000, "earned " + (frozen - start));

		String readings = animations();
		play("wait 200");
		assertEquals(readings, animations());
		assertEquals(frozen, class_12250.method_76031(1));

		TickScaleConfigManager.getConfig().visualSlowdownEnabled = false;
		// With the visual switch off, the clock reads wall-clock time again, within 100 ms of
		// System.currentTimeMillis.
		assertTrue(Math.abs(class_12250.method_76031(1) - System.currentTimeMillis()) < 100);
		readings = animations();
		play("wait 200");
		assertNotEquals(readings, animations());
	}

	@Test
	void clientTickLengthFollowsTheWorld() throws Exception {
		assertTrue(play("leave", "status").contains("Client tick length 50.00 ms"));
		// Tick length is 1000 ms divided by ticks per second: 20 TPS gives 50 ms, and 2x gives 40
		// TPS and 25 ms.
		assertTrue(play("singleplayer", "/speed set 2", "status").contains("Client tick length 25.00 ms"));
	}
}
