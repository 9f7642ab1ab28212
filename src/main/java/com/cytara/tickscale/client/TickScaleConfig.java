/*
 * Plain settings object that Gson reads and writes as JSON, so the field initialisers are the
 * defaults for any key missing from the file. copy supplies the editable draft for the settings
 * screen and the snapshot that save stores.
 */
package com.cytara.tickscale.client;

public final class TickScaleConfig {
	public boolean soundSlowdownEnabled = true;
	public boolean visualSlowdownEnabled = true;
	public boolean showSpeedChatMessage = true;
	public float increaseStep = 0.50F;
	public float decreaseStep = 0.50F;
	public int increaseKey = TickScaleKeyBindings.DEFAULT_INCREASE_KEY;
	public int decreaseKey = TickScaleKeyBindings.DEFAULT_DECREASE_KEY;
	public int toggleKey = TickScaleKeyBindings.DEFAULT_TOGGLE_KEY;

	public TickScaleConfig copy() {
		TickScaleConfig copy = new TickScaleConfig();
		copy.soundSlowdownEnabled = this.soundSlowdownEnabled;
		copy.visualSlowdownEnabled = this.visualSlowdownEnabled;
		copy.showSpeedChatMessage = this.showSpeedChatMessage;
		copy.increaseStep = this.increaseStep;
		copy.decreaseStep = this.decreaseStep;
		copy.increaseKey = this.increaseKey;
		copy.decreaseKey = this.decreaseKey;
		copy.toggleKey = this.toggleKey;
		return copy;
	}
}
