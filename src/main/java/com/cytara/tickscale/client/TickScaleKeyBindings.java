/*
 * Creates the three hotkeys during static initialisation with fixed default keys, and then lets
 * the config override those keys. register must run after the config is loaded: it applies the
 * configured keys and adds an end-of-tick handler that turns each pending press into a controller
 * call. The settings screen calls applyConfig again after it saves a new config.
 */
package com.cytara.tickscale.client;

import com.cytara.tickscale.TickScaleMod;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class TickScaleKeyBindings {
	// GLFW key codes for '.', ',' and '\''
	public static final int DEFAULT_INCREASE_KEY = 46;
	public static final int DEFAULT_DECREASE_KEY = 44;
	public static final int DEFAULT_TOGGLE_KEY = 39;
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(
		class_2960.method_60655(TickScaleMod.MOD_ID, "controls")
	);
	/**
	 * Each binding is registered once, while this class initialises, under the shared CATEGORY
	 * built from MOD_ID and "controls".
	 */
	private static final class_304 INCREASE = KeyBindingHelper.registerKeyBinding(new class_304(
		"key.tickscale.increase_speed",
		class_3675.class_307.field_1668,
		DEFAULT_INCREASE_KEY,
		CATEGORY
	));
	private static final class_304 DECREASE = KeyBindingHelper.registerKeyBinding(new class_304(
		"key.tickscale.decrease_speed",
		class_3675.class_307.field_1668,
		DEFAULT_DECREASE_KEY,
		CATEGORY
	));
	private static final class_304 TOGGLE = KeyBindingHelper.registerKeyBinding(new class_304(
		"key.tickscale.toggle_speed",
		class_3675.class_307.field_1668,
		DEFAULT_TOGGLE_KEY,
		CATEGORY
	));

	private TickScaleKeyBindings() {
	}

	public static void register() {
		applyConfig();
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The loop drains method_1436() until it returns false, so each true result calls
			// adjustSpeed once with the current configured step.
			while (INCREASE.method_1436()) {
				TickScaleClientController.adjustSpeed(TickScaleConfigManager.getConfig().increaseStep);
			}
			while (DECREASE.method_1436()) {
				// Decrease passes the negated step, so the clamp in adjustSpeed stops it at 0x.
				TickScaleClientController.adjustSpeed(-TickScaleConfigManager.getConfig().decreaseStep);
			}
			while (TOGGLE.method_1436()) {
				TickScaleClientController.toggleSpeed();
			}
		});
	}

	/**
	 * Rebinds all three keys from the current config; this only takes effect once the manager
	 * holds the new values.
	 */
	public static void applyConfig() {
		TickScaleConfig config = TickScaleConfigManager.getConfig();
		INCREASE.method_1422(class_3675.class_307.field_1668.method_1447(config.increaseKey));
		DECREASE.method_1422(class_3675.class_307.field_1668.method_1447(config.decreaseKey));
		TOGGLE.method_1422(class_3675.class_307.field_1668.method_1447(config.toggleKey));
		class_304.method_1426();
	}
}
