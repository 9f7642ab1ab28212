/*
 * TickScaleClientState checks whether the sound engine object implements this and calls
 * tickscale$refreshPitch only when it does.
 */
package com.cytara.tickscale.client;

public interface SoundEnginePitchUpdater {
	void tickscale$refreshPitch();
}
