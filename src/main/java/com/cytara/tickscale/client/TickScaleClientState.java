/*
 * Client helpers that tie visual timing and sound pitch to the world tick rate. Both time helpers
 * return normal values when field_1687 is null or visual slowdown is off in the config.
 */
package com.cytara.tickscale.client;

import com.cytara.tickscale.TickScaleClock;
import com.cytara.tickscale.TickScaleMod;
import com.cytara.tickscale.mixin.client.SoundManagerAccessor;

import net.minecraft.class_1140;
import net.minecraft.class_310;
import net.minecraft.class_638;

public final class TickScaleClientState {
	private TickScaleClientState() {
	}

	public static long getAdjustedMillis() {
		class_638 level = class_310.method_1551().field_1687;
		if (level == null || !TickScaleConfigManager.getConfig().visualSlowdownEnabled) {
			return System.currentTimeMillis();
		}

		return TickScaleClock.getAdjustedMillis(level.method_54719().method_54748());
	}

	public static double getInverseSpeedMultiplier() {
		class_638 level = class_310.method_1551().field_1687;
		if (level == null || !TickScaleConfigManager.getConfig().visualSlowdownEnabled) {
			return 1.0D;
		}

		float tickRate = Math.max(0.0F, level.method_54719().method_54748());
		// At 10 TPS this returns 2.0; at 0 TPS the float division gives positive infinity rather
		// than throwing.
		return TickScaleMod.DEFAULT_TICK_RATE / tickRate;
	}

	public static void refreshActiveSoundPitch() {
		class_310 client = class_310.method_1551();
		if (client.method_1483() == null) {
			return;
		}

		class_1140 soundEngine = ((SoundManagerAccessor) client.method_1483()).tickscale$getSoundEngine();
		// Pitch is refreshed only when the engine implements SoundEnginePitchUpdater; otherwise
		// the call does nothing.
		if (soundEngine instanceof SoundEnginePitchUpdater updater) {
			updater.tickscale$refreshPitch();
		}
	}
}
