/*
 * Keeps a static millisecond clock that runs at the world tick rate relative to 20 TPS, so at 10
 * TPS it advances at half wall-clock speed. onTickRateChanged folds the time elapsed at the old
 * rate into scaledMillis and rebases lastWallClockMillis, while getAdjustedMillis adds the open
 * segment at the given rate without storing it.
 */
package com.cytara.tickscale;

public final class TickScaleClock {
	private static long lastWallClockMillis = System.currentTimeMillis();
	private static long scaledMillis = lastWallClockMillis;

	private TickScaleClock() {
	}

	public static synchronized void onTickRateChanged(float previousTickRate) {
		long now = System.currentTimeMillis();
		scaledMillis += scaleElapsed(now - lastWallClockMillis, previousTickRate);
		lastWallClockMillis = now;
	}

	public static synchronized long getAdjustedMillis(float tickRate) {
		long now = System.currentTimeMillis();
		return scaledMillis + scaleElapsed(now - lastWallClockMillis, tickRate);
	}

	public static synchronized void reset() {
		long now = System.currentTimeMillis();
		lastWallClockMillis = now;
		scaledMillis = now;
	}

	private static long scaleElapsed(long elapsedMillis, float tickRate) {
		// Negative rates count as 0, which stops the clock; e.g. 1000 ms at 10 TPS adds round(1000
		// * 10 / 20) = 500.
		float safeTickRate = Math.max(0.0F, tickRate);
		return Math.round(elapsedMillis * (safeTickRate / TickScaleMod.DEFAULT_TICK_RATE));
	}
}
