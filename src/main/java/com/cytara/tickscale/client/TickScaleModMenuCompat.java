/*
 * Gives the Mod Menu integration a factory for the settings screen; the constructor reference
 * receives the parent screen to return to.
 */
package com.cytara.tickscale.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class TickScaleModMenuCompat implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return TickScaleConfigScreen::new;
	}
}
