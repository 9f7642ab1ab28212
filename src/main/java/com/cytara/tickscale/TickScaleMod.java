/*
 * Registers the speed command and holds the shared constants that convert between a speed
 * multiplier and a tick rate, with 20 TPS as 1x.
 */
package com.cytara.tickscale;

import com.cytara.tickscale.command.SpeedCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public final class TickScaleMod implements ModInitializer {
	public static final String MOD_ID = "tickscale";
	public static final float DEFAULT_TICK_RATE = 20.0F;
	public static final float MIN_SPEED_MULTIPLIER = 0.0F;
	public static final float MAX_SPEED_MULTIPLIER = 50.0F;
	/**
	 * Works out to 0 because MIN_SPEED_MULTIPLIER is 0, so the lowest allowed tick rate is 0 TPS.
	 */
	public static final float MIN_TICK_RATE = MIN_SPEED_MULTIPLIER * DEFAULT_TICK_RATE;

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> SpeedCommand.register(dispatcher));
	}

	/**
	 * e.g. 2.5x gives 50 TPS, and tickRateToSpeed inverts it, so 10 TPS gives 0.5x.
	 */
	public static float speedToTickRate(float multiplier) {
		return multiplier * DEFAULT_TICK_RATE;
	}

	public static float tickRateToSpeed(float tickRate) {
		return tickRate / DEFAULT_TICK_RATE;
	}
}
