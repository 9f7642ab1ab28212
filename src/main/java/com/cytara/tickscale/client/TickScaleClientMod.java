/*
 * At client start-up, points the config manager at the game directory, which loads or creates its
 * file, and then registers the hotkeys, which read that config.
 */
package com.cytara.tickscale.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

public final class TickScaleClientMod implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		TickScaleConfigManager.init(class_310.method_1551().field_1697.toPath());
		TickScaleKeyBindings.register();
	}
}
