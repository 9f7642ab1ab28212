/*
 * Client-side handlers for the speed hotkeys. Each handler reads the current speed from the tick
 * rate of field_1687 and clamps the target to 0–50x. When method_1496() holds, it sets the tick
 * rate directly through method_1576(); otherwise it sends a "speed set" command. lastSpeed keeps
 * the last speed other than 1x, so toggleSpeed can switch between that speed and 1x.
 */
package com.cytara.tickscale.client;

import com.cytara.tickscale.TickScaleMod;

import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public final class TickScaleClientController {
	private static float lastSpeed = 1.0F;

	private TickScaleClientController() {
	}

	public static void adjustSpeed(float delta) {
		class_310 client = class_310.method_1551();
		// Every entry point returns early unless both field_1687 and field_1724 exist, because the
		// speed is read from one and commands are sent through the other.
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		float currentSpeed = TickScaleMod.tickRateToSpeed(client.field_1687.method_54719().method_54748());
		// e.g. at 0.5x with delta -0.5 the target is 0.0, and another press still gives 0.0.
		float targetSpeed = class_3532.method_15363(currentSpeed + delta, TickScaleMod.MIN_SPEED_MULTIPLIER, TickScaleMod.MAX_SPEED_MULTIPLIER);
		applySpeed(targetSpeed, currentSpeed);
	}

	public static void applySpeed(float speedMultiplier) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		float clampedSpeed = class_3532.method_15363(speedMultiplier, TickScaleMod.MIN_SPEED_MULTIPLIER, TickScaleMod.MAX_SPEED_MULTIPLIER);
		// Only values other than 1x are stored, so toggleSpeed can still return to the earlier
		// speed.
		if (clampedSpeed != 1.0F) {
			lastSpeed = clampedSpeed;
		}
		float currentSpeed = TickScaleMod.tickRateToSpeed(client.field_1687.method_54719().method_54748());
		applySpeed(clampedSpeed, currentSpeed);
	}

	public static void toggleSpeed() {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		float currentSpeed = TickScaleMod.tickRateToSpeed(client.field_1687.method_54719().method_54748());
		float clampedCurrent = class_3532.method_15363(currentSpeed, TickScaleMod.MIN_SPEED_MULTIPLIER, TickScaleMod.MAX_SPEED_MULTIPLIER);
		if (Math.abs(clampedCurrent - 1.0F) >= 0.001F) {
			lastSpeed = clampedCurrent;
		}

		// e.g. at 3x this stores 3 and targets 1; the next toggle sees 1x and targets 3.
		float targetSpeed = Math.abs(clampedCurrent - 1.0F) < 0.001F ? lastSpeed : 1.0F;
		applySpeedToggle(targetSpeed);
	}

	/**
	 * Unlike applySpeed, this applies the value even when it is unchanged and never posts the chat
	 * message.
	 */
	private static void applySpeedToggle(float speedMultiplier) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		float clampedSpeed = class_3532.method_15363(speedMultiplier, TickScaleMod.MIN_SPEED_MULTIPLIER, TickScaleMod.MAX_SPEED_MULTIPLIER);
		if (client.method_1496()) {
			client.method_1576().method_54833().method_54671(TickScaleMod.speedToTickRate(clampedSpeed));
		} else {
			client.field_1724.field_3944.method_45730(String.format(Locale.ROOT, "speed set %.2f", clampedSpeed));
		}
	}

	private static void applySpeed(float clampedSpeed, float currentSpeed) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		// Differences under 0.001x are skipped, so presses at a clamp limit send no command.
		if (Math.abs(clampedSpeed - currentSpeed) < 0.001F) {
			return;
		}

		if (client.method_1496()) {
			client.method_1576().method_54833().method_54671(TickScaleMod.speedToTickRate(clampedSpeed));
			if (TickScaleConfigManager.getConfig().showSpeedChatMessage) {
				showSpeedMessage(client, clampedSpeed);
			}
			return;
		}

		// Locale.ROOT keeps a dot as the decimal separator in the command text, e.g. "speed set
		// 0.50".
		client.field_1724.field_3944.method_45730(String.format(Locale.ROOT, "speed set %.2f", clampedSpeed));
	}

	private static void showSpeedMessage(class_310 client, float speedMultiplier) {
		if (client.field_1724 == null) {
			return;
		}

		client.field_1724.method_7353(class_2561.method_43470(String.format(
			Locale.ROOT,
			"Speed set to %.2fx (%.2f TPS).",
			speedMultiplier,
			TickScaleMod.speedToTickRate(speedMultiplier)
		)), false);
	}
}
