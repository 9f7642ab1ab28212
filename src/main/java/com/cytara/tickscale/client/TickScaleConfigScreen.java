/*
 * Settings screen that edits a copy of the live config, so nothing changes until Done is pressed.
 * Each of the eight option buttons cycles or toggles one draft field, and then refreshLabels
 * rewrites every button text from the draft. Done saves the draft through TickScaleConfigManager,
 * re-applies the key bindings and returns to the parent screen. Cancel only returns, which drops
 * the draft.
 */
package com.cytara.tickscale.client;

import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class TickScaleConfigScreen extends class_437 {
	/**
	 * The steps cycled by nextStep wrap from 5.00 back to 0.10.
	 */
	private static final float[] STEP_OPTIONS = {0.10F, 0.25F, 0.50F, 1.00F, 2.00F, 5.00F};
	// GLFW key codes: , . ; ' [ ] - = and the four arrow keys
	private static final int[] KEY_OPTIONS = {
		44,
		46,
		59,
		39,
		91,
		93,
		45,
		61,
		265,
		264,
		263,
		262
	};

	/**
	 * Screen that method_25419 switches back to when this one closes.
	 */
	private final class_437 parent;
	/**
	 * Copy taken at construction; the buttons change only this copy, and the manager sees it only
	 * when Done calls save.
	 */
	private final TickScaleConfig draft;
	private class_4185 increaseStepButton;
	private class_4185 decreaseStepButton;
	private class_4185 chatMessageButton;
	private class_4185 soundButton;
	private class_4185 visualButton;
	private class_4185 increaseKeyButton;
	private class_4185 decreaseKeyButton;
	private class_4185 toggleKeyButton;

	public TickScaleConfigScreen(class_437 parent) {
		super(class_2561.method_43470("TickScale Settings"));
		this.parent = parent;
		this.draft = TickScaleConfigManager.getConfig().copy();
	}

	@Override
	protected void method_25426() {
		// Centres a 240-wide column with y starting 98 above the middle. Each option row takes 24
		// pixels (20 high plus a 4 gap), so the eight rows span 188 pixels.
		int left = this.field_22789 / 2 - 120;
		int y = this.field_22790 / 2 - 98;
		int width = 240;

		// Every label is filled later by refreshLabels, which runs at the end of method_25426 once
		// all eight buttons exist, since it writes to each of them.
		this.increaseStepButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.increaseStep = nextStep(this.draft.increaseStep);
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.decreaseStepButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.decreaseStep = nextStep(this.draft.decreaseStep);
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.chatMessageButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.showSpeedChatMessage = !this.draft.showSpeedChatMessage;
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.soundButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.soundSlowdownEnabled = !this.draft.soundSlowdownEnabled;
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.visualButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.visualSlowdownEnabled = !this.draft.visualSlowdownEnabled;
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.increaseKeyButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.increaseKey = nextKey(this.draft.increaseKey);
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.decreaseKeyButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.decreaseKey = nextKey(this.draft.decreaseKey);
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());
		y += 24;

		this.toggleKeyButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
			this.draft.toggleKey = nextKey(this.draft.toggleKey);
			this.refreshLabels();
		}).method_46434(left, y, width, 20).method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
			// Saving first lets applyConfig read the new key codes from the manager; in the
			// reverse order the bindings would keep the old keys.
			TickScaleConfigManager.save(this.draft);
			TickScaleKeyBindings.applyConfig();
			this.method_25419();
		}).method_46434(this.field_22789 / 2 - 120, this.field_22790 - 28, 116, 20).method_46431());

		// Cancel closes without saving, so draft edits are lost.
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> this.method_25419())
			.method_46434(this.field_22789 / 2 + 4, this.field_22790 - 28, 116, 20).method_46431());

		this.refreshLabels();
	}

	@Override
	public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Overrides method_25420 without calling super, so this full-screen fill is all that it
		// draws.
		guiGraphics.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// After super.method_25394, the title and two hint lines are drawn centred horizontally:
		// the title at y 18, the subtitle at 32 and the hint 42 above the bottom, just above the
		// Done and Cancel row at 28.
		super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 18, 0xFFFFFF);
		guiGraphics.method_27534(this.field_22793, class_2561.method_43470("Adjust the step values, toggles, and hotkeys."), this.field_22789 / 2, 32, 0xA0A0A0);
		guiGraphics.method_27534(this.field_22793, class_2561.method_43470("Decrease speed can clamp to 0.00x to freeze. Defaults are , . and '"), this.field_22789 / 2, this.field_22790 - 42, 0xFFD27F);
	}

	@Override
	public void method_25419() {
		if (this.field_22787 != null) {
			this.field_22787.method_1507(this.parent);
		}
	}

	private void refreshLabels() {
		this.increaseStepButton.method_25355(class_2561.method_43470(String.format(Locale.ROOT, "Increase step: %.2fx", this.draft.increaseStep)));
		this.decreaseStepButton.method_25355(class_2561.method_43470(String.format(Locale.ROOT, "Decrease step: %.2fx", this.draft.decreaseStep)));
		this.chatMessageButton.method_25355(class_2561.method_43470("Show speed chat message: " + onOff(this.draft.showSpeedChatMessage)));
		this.soundButton.method_25355(class_2561.method_43470("Slow sounds: " + onOff(this.draft.soundSlowdownEnabled)));
		this.visualButton.method_25355(class_2561.method_43470("Slow UI animations: " + onOff(this.draft.visualSlowdownEnabled)));
		this.increaseKeyButton.method_25355(class_2561.method_43470(labelForBinding("Increase speed key", this.draft.increaseKey)));
		this.decreaseKeyButton.method_25355(class_2561.method_43470(labelForBinding("Decrease speed key", this.draft.decreaseKey)));
		this.toggleKeyButton.method_25355(class_2561.method_43470(labelForBinding("Toggle speed key", this.draft.toggleKey)));
	}

	private String labelForBinding(String prefix, int keyCode) {
		return prefix + ": " + class_3675.class_307.field_1668.method_1447(keyCode).method_27445().getString();
	}

	private static String onOff(boolean enabled) {
		return enabled ? "On" : "Off";
	}

	private static float nextStep(float current) {
		for (int i = 0; i < STEP_OPTIONS.length; i++) {
			// Options are compared with a 0.001 tolerance rather than ==; e.g. 0.50 advances to
			// 1.00 and 5.00 wraps to 0.10.
			if (Math.abs(STEP_OPTIONS[i] - current) < 0.001F) {
				return STEP_OPTIONS[(i + 1) % STEP_OPTIONS.length];
			}
		}
		// A step not in the list, such as a hand-edited 0.75, restarts the cycle at 0.10.
		return STEP_OPTIONS[0];
	}

	/**
	 * Cycles key codes in KEY_OPTIONS order, so the default toggle key 39 advances to 91; any code
	 * not in the list restarts at 44.
	 */
	private static int nextKey(int currentKey) {
		for (int i = 0; i < KEY_OPTIONS.length; i++) {
			if (KEY_OPTIONS[i] == currentKey) {
				return KEY_OPTIONS[(i + 1) % KEY_OPTIONS.length];
			}
		}
		return KEY_OPTIONS[0];
	}
}
